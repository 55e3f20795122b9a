// Stand-in for DataFixerUpper's App: only what this mod calls.
package com.mojang.datafixers.kinds;

public interface App<F extends K1, A> {
}
