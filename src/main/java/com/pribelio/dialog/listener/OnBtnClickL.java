package com.pribelio.dialog.listener;

/** One button of a NormalDialog was tapped. */
public interface OnBtnClickL {
    void onBtnClick();
}
