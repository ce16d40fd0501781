// Stand-in for the datafixers library, which no reachable registry serves. Only the type is named
// by the project's code; no member of it is called.
package com.mojang.datafixers.util;

public final class Pair<F, S> {
}
