package com.pribelio.dialog.listener;

import android.view.View;
import android.widget.AdapterView;

/** An item of an ActionSheetDialog was tapped; position is the item's index. */
public interface OnOperItemClickL {
    void onOperItemClick(AdapterView<?> parent, View view, int position, long id);
}
