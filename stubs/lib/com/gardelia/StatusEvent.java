// Stand-in: the Cast SDK under renamed or obfuscated names (not served; nothing reaches a cast device here): called members only: a status update
package com.gardelia;

public class StatusEvent {
}
