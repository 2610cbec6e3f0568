/*
 * Static helpers play Sound and Music, ignoring null, and create Sounds from internal files; a
 * static list of Disposables filled only by addSound is released by the handler's dispose.
 * generateSound does not add to that list, and create and start do nothing.
 */
package com.mail.vandrake.control;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;
import com.badlogic.gdx.utils.Disposable;

import java.util.ArrayList;
import java.util.List;

public class VSound implements Handler {
    public static Sound defaultClickSound;

    private static List<Disposable> sounds = new ArrayList<Disposable>();

    /**
     * Pitch defaults to 1 and pan to 0, the centre.
     */
    public static void playSound(Sound snd, float volume) {
        playSound(snd, volume, 1);
    }

    public static void playSound(Sound snd, float volume, float pitch) {
        playSound(snd, volume, pitch, 0);
    }

    public static void playSound(Sound snd, float volume, float pitch, float pan) {
        if(snd == null) {
            return;
        }

        snd.play(volume, pitch, pan);
    }

    public static void playMusic(Music m, float vol) {
        if(m == null) {
            return;
        }

        m.play();
        m.setVolume(vol);
    }

    public static Sound generateSound(String soundFilePath) {
        return Gdx.audio.newSound(Gdx.files.internal(soundFilePath));
    }

    public static void addSound(Disposable d) {
        sounds.add(d);
    }

    @Override
    public void create() {

    }

    @Override
    public void start() {

    }

    /** Dispose of the {@link Sound} */
    @Override
    public void dispose() {
        // Null entries are passed through, and disposeItem skips them.
        for(Disposable s : sounds) {
            VUtils.disposeItem(s);
        }
    }
}
