// Stand-in for Minecraft's BookScreen (class_3872): only what this mod calls.
package net.minecraft;

import java.util.List;

public class class_3872 extends class_437 {
    private final class_3931 contents;

    public class_3872(class_3931 contents) {
        super(class_2561.method_43471("book.view.title"));
        this.contents = contents;
    }

    public class_3931 getContents() {
        return this.contents;
    }

    public record class_3931(List<class_2561> pages) {
    }
}
