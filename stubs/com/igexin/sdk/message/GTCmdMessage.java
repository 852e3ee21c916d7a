// Stand-in for the Getui push SDK (GTCmdMessage), which no registry serves.
package com.igexin.sdk.message;

public class GTCmdMessage {
}
