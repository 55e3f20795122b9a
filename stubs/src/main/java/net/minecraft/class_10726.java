// Stand-in for Minecraft's ClientAsset (class_10726): only what this mod calls.
package net.minecraft;

public record class_10726(class_2960 id) {
}
