// Stand-in for the serialization library, which no reachable registry serves. Only the type is
// named by the project's code; no member of it is called.
package com.mojang.serialization;

public interface ListBuilder<T> {
}
