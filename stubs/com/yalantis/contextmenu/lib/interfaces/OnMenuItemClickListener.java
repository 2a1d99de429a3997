// Stand-in for the com.yalantis contextmenu library, which no registry serves: only what the app calls.
package com.yalantis.contextmenu.lib.interfaces;

import android.view.View;

public interface OnMenuItemClickListener {
    void onMenuItemClick(View clickedView, int position);
}
