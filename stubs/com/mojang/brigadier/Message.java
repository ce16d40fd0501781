// Stand-in for the brigadier library, which no reachable registry serves.
package com.mojang.brigadier;

public interface Message {
	String getString();
}
