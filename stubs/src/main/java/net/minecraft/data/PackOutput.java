// Stand-in for net.minecraft.data.PackOutput (where data generation writes its pack).
package net.minecraft.data;

import java.nio.file.Path;

public class PackOutput {
    private final Path outputFolder;

    public PackOutput(Path outputFolder) {
        this.outputFolder = outputFolder;
    }

    /** getOutputFolder() */
    public Path getOutputFolder() { return outputFolder; }
}
