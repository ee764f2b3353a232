// Stand-in for the V2Ray core (libv2ray) and Android's VPN tunnel (VpnService): no tunnel is opened
// and no traffic is routed. It checks the config handed to it and keeps the running/stopped state.
package libv2ray;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

public final class V2RayCore {
    private static boolean running = false;

    private V2RayCore() {
    }

    /**
     * Starts with a V2Ray JSON config. Returns false, and stays stopped, unless the config parses
     * and has an outbound with a non-empty vnext address and a port above 0.
     */
    public static synchronized boolean start(String configJson) {
        try {
            JsonObject config = new Gson().fromJson(configJson, JsonObject.class);
            for (JsonElement outbound : config.getAsJsonArray("outbounds")) {
                JsonObject settings = outbound.getAsJsonObject().getAsJsonObject("settings");
                if (settings == null || settings.get("vnext") == null) continue;
                for (JsonElement server : settings.getAsJsonArray("vnext")) {
                    JsonObject s = server.getAsJsonObject();
                    if (s.get("address") != null && !s.get("address").getAsString().isEmpty()
                            && s.get("port") != null && s.get("port").getAsInt() > 0) {
                        running = true;
                        return true;
                    }
                }
            }
        } catch (RuntimeException e) {
            // a malformed config (bad JSON, wrong shapes, missing "outbounds") does not start
        }
        return false;
    }

    public static synchronized void stop() {
        running = false;
    }

    public static synchronized boolean isRunning() {
        return running;
    }
}
