// Stand-in for the JPush SDK's CustomMessage (a pass-through message).
package cn.jpush.android.api;

public class CustomMessage {
    public String message;
    public String extra;
}
