// Stand-in for net.minecraft.data.DataGenerator (collects the data providers of a data run and runs them).
package net.minecraft.data;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DataGenerator {
    private final PackOutput packOutput;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.packOutput = new PackOutput(outputFolder);
    }

    /** getPackOutput() */
    public PackOutput getPackOutput() { return packOutput; }

    /** addProvider(run, provider): kept when run is true */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    /** the providers added so far */
    public List<DataProvider> getProviders() { return Collections.unmodifiableList(providers); }

    /** run(): runs every added provider in order */
    public void run() throws java.io.IOException {
        for (DataProvider provider : providers) provider.run();
    }
}
