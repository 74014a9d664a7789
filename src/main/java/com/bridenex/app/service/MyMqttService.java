/*
 * Declares an empty class with no fields or methods.
 */
package com.bridenex.app.service;

public class MyMqttService {
}
