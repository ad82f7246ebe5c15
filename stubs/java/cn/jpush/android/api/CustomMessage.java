/*
 * Stand-in for the JPush SDK's custom (pass-through) message type, which cannot be had here (JPush
 * is not served by the registry). Only the type the receiver callbacks take; the stand-in SDK never
 * receives one.
 */
package cn.jpush.android.api;

public class CustomMessage {
}
