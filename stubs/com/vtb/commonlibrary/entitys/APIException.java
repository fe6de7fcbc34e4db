// Stand-in for the maker's shared library com.vtb.commonlibrary (served by no registry).
package com.vtb.commonlibrary.entitys;

public class APIException extends Exception {
    public APIException(String message) {
        super(message);
    }
}
