// Stand-in for Fabric Loader's class transformation: weaves the mod's mixins into the compiled classes at build time.
package net.fabricmc.loader.impl.launch;

import java.io.IOException;
import java.io.InputStream;
import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.stream.Stream;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;

public final class MixinWeaver {
    private static final byte[] WOVEN_MARK = "org/spongepowered/asm/mixin/transformer/meta/MixinMerged".getBytes(StandardCharsets.UTF_8);

    public static void main(String[] args) throws Exception {
        Path classes = Path.of(args[0]);
        IMixinTransformer transformer = start();
        int woven = 0;
        try (Stream<Path> files = Files.walk(classes)) {
            for (Path file : files.filter(f -> f.toString().endsWith(".class")).toList()) {
                String name = classes.relativize(file).toString().replace('\\', '/').replace(".class", "").replace('/', '.');
                byte[] bytes = Files.readAllBytes(file);
                if (name.startsWith("net.melnelin.mixin.") || contains(bytes, WOVEN_MARK)) {
                    continue;
                }
                byte[] out = transformer.transformClassBytes(name, name, bytes);
                if (out != null && out != bytes) {
                    Files.write(file, out);
                    woven++;
                }
            }
        }
        System.out.println("[mixin] wove " + woven + " classes");
    }

    public static IMixinTransformer start() throws Exception {
        MixinBootstrap.init();
        for (String config : mixinConfigs()) {
            Mixins.addConfiguration(config);
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        return StandInMixinService.transformerFactory.createTransformer();
    }

    private static List<String> mixinConfigs() throws IOException {
        try (InputStream in = MixinWeaver.class.getClassLoader().getResourceAsStream("fabric.mod.json")) {
            JsonObject mod = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            // Each entry must be a plain string, and every config is applied; Fabric Loader also
            // accepts objects that name a config and an environment, and applies client-only
            // configs just on the client.
            return mod.getAsJsonArray("mixins").asList().stream().map(e -> e.getAsString()).toList();
        }
    }

    private static boolean contains(byte[] bytes, byte[] part) {
        outer:
        for (int i = 0; i + part.length <= bytes.length; i++) {
            for (int j = 0; j < part.length; j++) {
                if (bytes[i + j] != part[j]) {
                    continue outer;
                }
            }
            return true;
        }
        return false;
    }
}
