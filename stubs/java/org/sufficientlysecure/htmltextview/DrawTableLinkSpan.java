// Stand-in for HtmlTextView (org.sufficientlysecure.htmltextview), not served by the registry: the
// link that HtmlTextView puts where a <table> stood; tapping it shows the table in a dialog.
package org.sufficientlysecure.htmltextview;

import android.app.AlertDialog;
import android.text.style.ClickableSpan;
import android.view.View;
import android.webkit.WebView;

public class DrawTableLinkSpan extends ClickableSpan {

    private String tableLinkText = "[tap for table]";
    private String tableHtml;

    public void setTableLinkText(String tableLinkText) {
        this.tableLinkText = tableLinkText;
    }

    String getTableLinkText() {
        return tableLinkText;
    }

    /** A copy of this span for one table. */
    DrawTableLinkSpan forTable(String tableHtml) {
        DrawTableLinkSpan span = new DrawTableLinkSpan();
        span.tableLinkText = tableLinkText;
        span.tableHtml = tableHtml;
        return span;
    }

    @Override
    public void onClick(View widget) {
        if (tableHtml == null) return;
        WebView webView = new WebView(widget.getContext());
        webView.loadDataWithBaseURL(null, tableHtml, "text/html", "utf-8", null);
        new AlertDialog.Builder(widget.getContext()).setView(webView)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
