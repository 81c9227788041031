/*
 * Runs the client and server main stubs in child JVMs, passing mod class lists through the
 * fabric.entrypoints.client system property and the fabric.entrypoints environment variable, then
 * checks their combined output and exit code against the expected order of mod calls and game
 * steps.
 */
package me.judge.fabricshim.mixin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class FabricLoadingShimTest {

    public static class Mod {
        public void onInitializeClient() {
            System.out.println("client");
        }

        public void onInitialize() {
            System.out.println("server");
        }
    }

    /**
     * Names the same class twice, so each entrypoint is expected to print twice.
     */
    private static final String MODS = Mod.class.getName() + "," + Mod.class.getName();

    private static String run(String main, String property, String variable) throws Exception {
        var builder = new ProcessBuilder("java", "-Dfabric.entrypoints.client=" + property, "-cp", System.getProperty("java.class.path"), main);
        builder.environment().put("fabric.entrypoints", variable);
        var process = builder.redirectErrorStream(true).start();
        // Reads all output before waiting and then appends the exit code, so one string checks
        // both the order of steps and the status.
        return new String(process.getInputStream().readAllBytes()) + "exit " + process.waitFor();
    }

    @Test
    public void clientStartsModsAfterRenderSystem() throws Exception {
        assertEquals("beginInitialization\nclient\nclient\nexit 0",
                run("net.minecraft.client.main.Main", MODS, ""));
        String output = run("net.minecraft.client.main.Main", "Missing", "");
        assertTrue(output.contains("ClassNotFoundException: Missing") && output.endsWith("exit 1"));
    }

    @Test
    public void serverStartsModsBeforeSummary() throws Exception {
        assertEquals("server\nserver\ngetSummary\nexit 0",
                run("net.minecraft.server.Main", "", MODS));
        String output = run("net.minecraft.server.Main", "", "");
        // An empty server list is expected to stop the run before getSummary.
        assertTrue(!output.contains("getSummary") && output.endsWith("exit 1"));
    }
}
