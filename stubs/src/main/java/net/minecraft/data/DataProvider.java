// Stand-in for net.minecraft.data.DataProvider (one generator of data or asset files in a data run).
package net.minecraft.data;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;

public interface DataProvider {
    /** run(output): builds this provider's files and writes them under its pack output */
    void run() throws IOException;

    /** saveStable(output, json, path): writes the JSON file (folders made as needed) */
    static void saveStable(JsonElement json, Path file) throws IOException {
        Files.createDirectories(file.getParent());
        Files.writeString(file, new GsonBuilder().setPrettyPrinting().create().toJson(json), StandardCharsets.UTF_8);
    }
}
