package com.bridenex.app.bean.request;

import java.io.Serializable;

public class BicycleSiteListRequestBean implements Serializable {
}
