package com.bridenex.app.bean;

import java.io.Serializable;

/**
 * Paging fields shared by the list responses; each subclass declares its own rows as "list".
 */
public class BaseListResponseBean implements Serializable {
    private boolean hasNextPage;

    /**
     * false when the response leaves the field out, since that is the field's default.
     */
    public boolean getHasNextPage() {
        return hasNextPage;
    }
}
