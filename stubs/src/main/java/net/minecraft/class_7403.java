// Stand-in for Minecraft's DataWriter (class_7403): only what this mod calls.
package net.minecraft;

import java.io.IOException;
import java.nio.file.Path;

@FunctionalInterface
public interface class_7403 {
    void write(Path path, byte[] data) throws IOException;
}
