/*
 * Wraps one option row: a letter label, an AdvancedWebView that renders the option HTML, a content
 * layout and a check icon. setOption loads the option into the web view, and setselected turns a
 * state string into icon and color changes. clearView destroys the web view when the row is no
 * longer used.
 */
package com.soldedor.midasprincipal.myhomework.play.mcq;

import android.app.Activity;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.soldedor.midasprincipal.R;

import im.delight.android.webview.AdvancedWebView;

public class MCQView extends RecyclerView.ViewHolder {
  @BindView(R.id.number)
  TextView number;
 @BindView(R.id.option)
  public AdvancedWebView option;
  @BindView(R.id.content)
 public RelativeLayout content;
  @BindView(R.id.ic_check)
  ImageView ic_check;

  public View rview;

  public MCQView(View itemView) {

    super(itemView);
    // Fills the @BindView fields through MCQView_ViewBinding, so it must run before any setter
    // touches them.
    ButterKnife.bind(this, itemView);
    rview=itemView;

  }
  public void hideno(){
    // INVISIBLE keeps the label's space in the layout, unlike GONE.
    number.setVisibility(View.INVISIBLE);
  }
  public void setNumber(String uid) {
    number.setText(uid);
  }

  public void setOption(Activity activity, String s) {
    // Each bind re-registers the shared static MultipleChoiceFragment.lsnsr with the given
    // activity.
    option.setListener(activity,MultipleChoiceFragment.lsnsr);

    s = s.trim();
    // The trimmed option HTML goes into a page that links the two math stylesheets and limits
    // every image to the container width, with its height scaled to match.
    option.loadHtml("<HTML><HEAD><link href=\"math.css\" rel=\"stylesheet\" type=\"text/css\" />\n" +
        "<link href=\"mathmml.css\" rel=\"stylesheet\" type=\"text/css\" />" +
        "</HEAD><body><style>img{ max-width:100% !important; height:auto !important; }</style>" +  s+
        "</body></HTML>");

  }

  public void setselected(String yn)
  {
    // The icon and background are reset first, so a row reused from a "y" or "n" state does not
    // keep its old tick or cross.
    ic_check.setVisibility(View.INVISIBLE);
    content.setBackgroundColor(ContextCompat.getColor(rview.getContext(), android.R.color.white));
    try {
      // Matching ignores case, so "Y" gives a green tick and "N" a red cross. "d" gives a gray
      // label and an outline, and any other string gives the primary dark label.
      switch (yn.toLowerCase()) {
        case "y":
          ic_check.setImageDrawable(rview.getResources().getDrawable(R.drawable.tick));
          ic_check.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_green_dark));

          ic_check.setVisibility(View.VISIBLE);
          number.setBackgroundColor(rview.getResources().getColor(android.R.color.holo_green_dark));
          break;
        case "n":
          ic_check.setImageDrawable(rview.getResources().getDrawable(R.drawable.cross));
          ic_check.setColorFilter(ContextCompat.getColor(rview.getContext(), android.R.color.holo_red_dark));

          ic_check.setVisibility(View.VISIBLE);
          number.setBackgroundColor(rview.getResources().getColor(android.R.color.holo_red_dark));
          break;
        case "d":
          number.setBackgroundColor(ContextCompat.getColor(rview.getContext(), R.color.gray_1));
          content.setBackground(ContextCompat.getDrawable(rview.getContext(), R.drawable.light_outline));
          break;
        default:
          ic_check.setVisibility(View.INVISIBLE);
          number.setBackgroundColor(rview.getResources().getColor(R.color.colorPrimaryDark));
          content.setBackgroundColor(ContextCompat.getColor(rview.getContext(), android.R.color.white));
          break;
      }
    }
    catch (NullPointerException e)
    {
      // A null state makes toLowerCase throw, and the row then keeps the reset look with a primary
      // dark label.
      number.setBackgroundColor(rview.getResources().getColor(R.color.colorPrimaryDark));

    }

  }

  public String getIsCorrect()
  {
    // Returns the icon's visibility constant as text: "0" (VISIBLE) only after "y" or "n",
    // otherwise "4" (INVISIBLE).
    return String.valueOf(ic_check.getVisibility());
  }

  public void clearView() {
    option.clearHistory();
    option.clearCache(true);
    option.clearView();
    option.destroy();
    // Once the field is nulled, a later setOption on this holder would throw, so the holder cannot
    // render options again.
    option = null;

  }
}
