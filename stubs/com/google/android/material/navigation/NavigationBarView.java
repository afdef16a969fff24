// Stand-in for Material's NavigationBarView: one tab per item of its app:menu resource; the checked
// tab is selected.
package com.google.android.material.navigation;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class NavigationBarView extends LinearLayout {
    public interface OnItemSelectedListener {
        boolean onItemSelected(int itemId);
    }

    public OnItemSelectedListener listener;

    public NavigationBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        int menu = 0;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("menu".equals(attrs.getAttributeName(i))) {
                // Only an attribute named menu is read; a missing one leaves 0, so the menu read
                // below fails.
                menu = attrs.getAttributeResourceValue(i, 0);
            }
        }
        try (XmlResourceParser parser = getResources().getXml(menu)) {
            for (int event = parser.next(); event != XmlResourceParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlResourceParser.START_TAG && "item".equals(parser.getName())) {
                    addItem(parser);
                }
            }
        } catch (Exception e) {
            throw new IllegalArgumentException("Cannot read menu " + menu, e);
        }
    }

    private void addItem(XmlResourceParser parser) {
        String ns = "http://schemas.android.com/apk/res/android";
        TextView item = new TextView(getContext());
        item.setId(parser.getAttributeResourceValue(ns, "id", 0));
        item.setText(getResources().getText(parser.getAttributeResourceValue(ns, "title", 0)));
        item.setGravity(Gravity.CENTER);
        item.setPadding(0, 24, 0, 24);
        item.setOnClickListener(v -> {
            // With no listener set, Material still selects the tapped item; this stub leaves the
            // selection unchanged.
            if (listener != null && listener.onItemSelected(v.getId())) {
                check(v.getId());
            }
        });
        // No tab is selected until check runs, whereas Material selects the first item once the
        // menu is inflated.
        addView(item, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }

    public void check(int itemId) {
        for (int i = 0; i < getChildCount(); i++) {
            TextView item = (TextView) getChildAt(i);
            item.setSelected(item.getId() == itemId);
            item.setTextColor(item.isSelected() ? Color.WHITE : Color.DKGRAY);
            item.setBackgroundColor(item.isSelected() ? 0xFF3F51B5 : Color.LTGRAY);
        }
    }
}
