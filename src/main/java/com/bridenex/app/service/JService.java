/*
 * Subclasses the JPush common service and overrides nothing.
 */
package com.bridenex.app.service;

import cn.jpush.android.service.JCommonService;

public class JService extends JCommonService {
}
