// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry): presenter marker.
package com.vtb.commonlibrary.base;

public interface BasePresenter {
}
