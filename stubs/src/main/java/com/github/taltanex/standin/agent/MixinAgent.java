/** Stand-in for Fabric Loader's mixin bootstrap (Knot): a Java agent that weaves the mod's mixins as classes load. */
package com.github.taltanex.standin.agent;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.security.ProtectionDomain;
import net.fabricmc.loader.api.FabricLoader;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

/** Start the JVM with -javaagent:&lt;stand-in jar&gt;=side=client (or side=server). */
public final class MixinAgent implements ClassFileTransformer {
    private final IMixinTransformer transformer;

    private MixinAgent(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    public static void premain(String args, Instrumentation inst) {
        String side = args != null && args.contains("side=server") ? "server" : "client";
        System.setProperty("standin.side", side);
        System.setProperty("mixin.service", StandinMixinService.class.getName());
        MixinBootstrap.init();
        FabricLoader.getInstance().getMixinConfigs().forEach(Mixins::addConfiguration);
        MixinEnvironment.getDefaultEnvironment()
                .setSide(side.equals("server") ? MixinEnvironment.Side.SERVER : MixinEnvironment.Side.CLIENT);
        StandinMixinService service = (StandinMixinService) MixinService.getService();
        service.enterPhase(MixinEnvironment.Phase.INIT);
        service.enterPhase(MixinEnvironment.Phase.DEFAULT);
        inst.addTransformer(new MixinAgent(service.createTransformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String name, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        // A null loader is the bootstrap loader. Its classes, the JDK packages, ASM, Mixin and
        // this agent's package pass through unwoven and are never recorded as loaded.
        if (name == null || loader == null || name.startsWith("java/") || name.startsWith("jdk/")
                || name.startsWith("sun/") || name.startsWith("org/objectweb/asm/")
                || name.startsWith("org/spongepowered/") || name.startsWith("com/github/taltanex/standin/agent/")) {
            return null;
        }
        try {
            StandinMixinService.loaded(name);
            String dotted = name.replace('/', '.');
            byte[] woven = transformer.transformClassBytes(dotted, dotted, bytes);
            // A null return tells the instrumentation API the class is unchanged, so classes no
            // mixin touched keep the bytes they were read with.
            return woven == bytes ? null : woven;
        } catch (Throwable t) {
            // The JVM would swallow this and load the class unwoven: report it and stop.
            System.err.println("[mixin agent] weaving " + name + " failed:");
            t.printStackTrace();
            System.err.flush();
            Runtime.getRuntime().halt(1);
            return null;
        }
    }
}
