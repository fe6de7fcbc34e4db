// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry).
package com.vtb.commonlibrary.base;

public interface BaseView {
    void showLoadingDialog();

    void hideLoading();
}
