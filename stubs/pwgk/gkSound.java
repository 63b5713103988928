// Stand-in for the pwgk kit, which is not available. There is no sound device to play on, so a
// sound only keeps time: it plays for the length of its clip, read from the file.
package pwgk;

import java.io.IOException;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.UnsupportedAudioFileException;

public class gkSound
{
    public double volume = 1.0;
    private final long length_nanos;
    private boolean repeat;
    private boolean playing;
    private long started;

    public gkSound(String path, boolean unused)
    {
        try (AudioInputStream clip = AudioSystem.getAudioInputStream(gkSound.class.getResource(path)))
        {
            length_nanos = (long) (clip.getFrameLength() / clip.getFormat().getFrameRate() * 1e9);
        }
        catch (IOException | UnsupportedAudioFileException e)
        {
            throw new IllegalArgumentException("Cannot read sound " + path, e);
        }
    }

    public void set_repeat(boolean repeat)
    {
        this.repeat = repeat;
    }

    public void set_volume(double volume)
    {
        this.volume = volume;
    }

    public void play()
    {
        playing = true;
        started = System.nanoTime();
    }

    public void stop()
    {
        playing = false;
    }

    /**
     * True from play() until the clip's length has passed, or with repeat on, until stop().
     */
    public boolean is_playing()
    {
        return playing && (repeat || System.nanoTime() - started < length_nanos);
    }
}
