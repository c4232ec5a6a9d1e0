// Stand-in for net.minecraft.client.particle.ParticleEngine (host API, built from the mod's calls; no host code).
package net.minecraft.client.particle;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.particles.ParticleType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;

/**
 * Keeps a provider per particle type and makes particles with it. A sprite-set provider gets the frames listed in
 * the type's {@code assets/<ns>/particles/<path>.json} ("textures"), or one frame named after the type when the
 * file is not on the class path.
 */
public class ParticleEngine {
    private static final ResourceLocation PARTICLE_ATLAS = new ResourceLocation("textures/atlas/particles.png");

    private final Map<ParticleType<?>, ParticleProvider<?>> providers = new HashMap<>();
    private final Map<ParticleType<?>, MutableSpriteSet> spriteSets = new HashMap<>();

    /** Makes a provider from the sprite set of its particle type. */
    @FunctionalInterface
    public interface SpriteParticleRegistration<T extends ParticleOptions> {
        ParticleProvider<T> create(SpriteSet sprites);
    }

    /** A list of frames; get(age, lifetime) steps through them over the lifetime. */
    public static class MutableSpriteSet implements SpriteSet {
        private final List<TextureAtlasSprite> sprites;

        public MutableSpriteSet(List<TextureAtlasSprite> sprites) {
            this.sprites = List.copyOf(sprites);
        }

        @Override
        public TextureAtlasSprite m_5819_(int age, int lifetime) {
            int last = sprites.size() - 1;
            int index = lifetime <= 0 ? 0 : age * last / lifetime;
            return sprites.get(Math.max(0, Math.min(last, index)));
        }

        /** The frame index of a sprite of this set, or -1. */
        public int indexOf(TextureAtlasSprite sprite) {
            return sprites.indexOf(sprite);
        }
    }

    /** register(ParticleType, SpriteParticleRegistration) */
    public <T extends ParticleOptions> void register(ParticleType<T> type, SpriteParticleRegistration<T> registration) {
        MutableSpriteSet sprites = new MutableSpriteSet(loadSprites(type));
        spriteSets.put(type, sprites);
        providers.put(type, registration.create(sprites));
    }

    /** createParticle(ParticleOptions, x, y, z, xd, yd, zd): null when the type has no provider */
    @SuppressWarnings("unchecked")
    public <T extends ParticleOptions> Particle createParticle(T options, ClientLevel level, double x, double y,
                                                             double z, double xd, double yd, double zd) {
        ParticleProvider<T> provider = (ParticleProvider<T>) providers.get(options.m_6012_());
        return provider == null ? null : provider.m_6966_(options, level, x, y, z, xd, yd, zd);
    }

    /** Stand-in read access: the sprite set given to a type's provider, or null. */
    public MutableSpriteSet spriteSet(ParticleType<?> type) {
        return spriteSets.get(type);
    }

    /** Stand-in read access: every registered type. */
    public Map<ParticleType<?>, ParticleProvider<?>> providers() {
        return Collections.unmodifiableMap(providers);
    }

    private static List<TextureAtlasSprite> loadSprites(ParticleType<?> type) {
        ResourceLocation id = BuiltInRegistries.registry(Registries.f_256890_).m_7981_(type);
        List<TextureAtlasSprite> sprites = new ArrayList<>();
        if (id != null) {
            String path = "assets/" + id.m_135827_() + "/particles/" + id.m_135815_() + ".json";
            try (InputStream in = ParticleEngine.class.getClassLoader().getResourceAsStream(path)) {
                if (in != null) {
                    JsonObject json = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8))
                            .getAsJsonObject();
                    JsonArray textures = json.getAsJsonArray("textures");
                    if (textures != null) {
                        for (JsonElement texture : textures) {
                            sprites.add(new TextureAtlasSprite(PARTICLE_ATLAS, new ResourceLocation(texture.getAsString())));
                        }
                    }
                }
            } catch (IOException e) {
                throw new IllegalStateException("Cannot read " + path, e);
            }
        }
        if (sprites.isEmpty()) {
            sprites.add(new TextureAtlasSprite(PARTICLE_ATLAS, id != null ? id : new ResourceLocation("missingno")));
        }
        return sprites;
    }
}
