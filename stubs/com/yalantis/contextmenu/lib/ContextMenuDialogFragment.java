// Stand-in for the com.yalantis contextmenu library, which no registry serves: only what the app calls.
// A plain dialog with one row per MenuObject (icon, title, background); a tap on a row calls the
// listener with its position and closes the menu.
package com.yalantis.contextmenu.lib;

import android.app.Dialog;
import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;

import com.yalantis.contextmenu.lib.interfaces.OnMenuItemClickListener;

public class ContextMenuDialogFragment extends DialogFragment {
    public static final String TAG = ContextMenuDialogFragment.class.getSimpleName();
    private MenuParams menuParams;
    private OnMenuItemClickListener itemClickListener;

    public static ContextMenuDialogFragment newInstance(MenuParams menuParams) {
        ContextMenuDialogFragment fragment = new ContextMenuDialogFragment();
        fragment.menuParams = menuParams;
        return fragment;
    }

    public void setItemClickListener(OnMenuItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Every row appears at once, unlike the library, whose menu animates its items into view.
        LinearLayout list = new LinearLayout(requireContext());
        list.setOrientation(LinearLayout.VERTICAL);
        for (int i = 0; i < menuParams.menuObjects.size(); i++) {
            MenuObject item = menuParams.menuObjects.get(i);
            if (i > 0) {
                View divider = new View(requireContext());
                divider.setBackgroundResource(item.dividerColor);
                list.addView(divider, LinearLayout.LayoutParams.MATCH_PARENT, 1);
            }
            TextView row = new TextView(requireContext());
            row.setText(item.title);
            row.setTextColor(Color.WHITE);
            row.setBackgroundColor(item.bgColor);
            row.setCompoundDrawablesWithIntrinsicBounds(item.resource, 0, 0, 0);
            row.setCompoundDrawablePadding(24);
            row.setPadding(24, 0, 48, 0);
            row.setGravity(Gravity.CENTER_VERTICAL);
            int position = i;
            row.setOnClickListener(view -> {
                itemClickListener.onMenuItemClick(view, position);
                dismiss();
            });
            list.addView(row, LinearLayout.LayoutParams.MATCH_PARENT, menuParams.actionBarSize);
        }
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(list);
        dialog.setCanceledOnTouchOutside(menuParams.closableOutside);
        return dialog;
    }
}
