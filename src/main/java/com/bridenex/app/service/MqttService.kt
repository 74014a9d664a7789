/*
 * Declares MqttService, a class with no fields, methods or constructor parameters.
 */
package com.bridenex.app.service

class MqttService {
}
