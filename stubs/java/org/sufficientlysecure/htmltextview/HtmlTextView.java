// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), not served by the registry: a
// TextView that shows HTML through Html.fromHtml; with a DrawTableLinkSpan set, each <table> is
// replaced by that span's link text.
package org.sufficientlysecure.htmltextview;

import android.content.Context;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class HtmlTextView extends TextView {

    private static final Pattern TABLE = Pattern.compile("<table.*?</table>",
            Pattern.CASE_INSENSITIVE | Pattern.DOTALL);
    private static final String MARK = "\uE000";

    private DrawTableLinkSpan drawTableLinkSpan;

    /**
     * This stub has only this constructor, while the library's view can also be built from a
     * Context alone.
     */
    public HtmlTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDrawTableLinkSpan(DrawTableLinkSpan span) {
        this.drawTableLinkSpan = span;
    }

    public void setHtml(String html, Html.ImageGetter imageGetter) {
        if (html == null) html = "";
        List<String> tables = new ArrayList<>();
        if (drawTableLinkSpan != null) {
            Matcher m = TABLE.matcher(html);
            StringBuffer out = new StringBuffer();
            while (m.find()) {
                tables.add(m.group());
                m.appendReplacement(out, MARK);
            }
            m.appendTail(out);
            html = out.toString();
        }
        // No tag handler is passed here, so tags that Html.fromHtml does not know, such as lists,
        // are not drawn as the library's own tag handler draws them.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(html, imageGetter, null));
        int from = 0;
        for (String table : tables) {
            int at = text.toString().indexOf(MARK, from);
            if (at < 0) break;
            String link = drawTableLinkSpan.getTableLinkText();
            text.replace(at, at + 1, link);
            text.setSpan(drawTableLinkSpan.forTable(table), at, at + link.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            from = at + link.length();
        }
        // trailing newlines that Html.fromHtml leaves after the last block
        while (text.length() > 0 && text.charAt(text.length() - 1) == '\n') {
            text.delete(text.length() - 1, text.length());
        }
        setText(text);
        if (!tables.isEmpty()) setMovementMethod(LinkMovementMethod.getInstance());
    }
}
