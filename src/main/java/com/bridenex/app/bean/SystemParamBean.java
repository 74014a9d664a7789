/*
 * Carries one system parameter's value as a raw string for callers to parse.
 */
package com.bridenex.app.bean;

import java.io.Serializable;

public class SystemParamBean implements Serializable {
    private String paramValue;

    public String getParamValue() {
        return paramValue;
    }
}
