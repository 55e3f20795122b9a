// Stand-in for DataFixerUpper's K1: only what this mod calls.
package com.mojang.datafixers.kinds;

public interface K1 {
}
