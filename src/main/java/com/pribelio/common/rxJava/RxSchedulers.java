/*
 * Integer constants naming the four target threads, so that @IntDef lets lint flag int arguments
 * outside 0 to 3.
 */
package com.pribelio.common.rxJava;

import androidx.annotation.IntDef;

@IntDef({RxSchedulers.MAIN_THREAD, RxSchedulers.NEW_THREAD, RxSchedulers.IO_THREAD, RxSchedulers.SINGLE_THREAD})
public @interface RxSchedulers {
    int MAIN_THREAD = 0;
    int NEW_THREAD = 1;
    int IO_THREAD = 2;
    int SINGLE_THREAD = 3;
}
