// Stand-in for the pwgk kit, which is not available: the base of an app, and its window and loop
// in Java's AWT.
package pwgk;

import java.awt.Canvas;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferStrategy;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class gkApp
{
    // the keys of each keyboard row, and the scan code of the first
    private static final String[] KEY_ROWS = { "1234567890-=", "QWERTYUIOP", "ASDFGHJKL", "ZXCVBNM" };
    private static final int[] KEY_ROW_FIRST = { 2, 16, 30, 44 };

    // input that came in from the window, run on the loop's thread between frames
    private final Queue<Runnable> events = new ConcurrentLinkedQueue<>();
    private volatile boolean running;

    public abstract void init();

    public abstract String get_title();

    public abstract void update_game_state();

    public abstract void redraw();

    public abstract void mouse_clicked(gkInput.Event event);

    public abstract void key_typed(gkInput.Event event);

    public void end_program()
    {
        running = false;
    }

    /**
     * Opens an 800x600 window, calls init() once, then updates and redraws about 60 times a
     * second until end_program() is called or the window is closed.
     */
    public void start()
    {
        Canvas canvas = new Canvas();
        canvas.setPreferredSize(new Dimension(800, 600));
        MouseAdapter mouse = new MouseAdapter()
        {
            public void mousePressed(MouseEvent e)
            {
                int button = (e.getButton() == MouseEvent.BUTTON1) ? 0
                           : (e.getButton() == MouseEvent.BUTTON3) ? 1 : 2;
                events.add(() -> mouse_press(e.getX(), e.getY(), button));
            }

            public void mouseMoved(MouseEvent e)
            {
                events.add(() -> { gk.input.mouse_x = e.getX(); gk.input.mouse_y = e.getY(); });
            }

            public void mouseDragged(MouseEvent e)
            {
                mouseMoved(e);
            }
        };
        canvas.addMouseListener(mouse);
        canvas.addMouseMotionListener(mouse);
        canvas.addKeyListener(new KeyAdapter()
        {
            public void keyPressed(KeyEvent e)
            {
                int key = scan_code(e.getKeyCode());
                events.add(() -> key_press(key));
            }

            public void keyReleased(KeyEvent e)
            {
                int key = scan_code(e.getKeyCode());
                events.add(() -> key_release(key));
            }
        });

        Frame frame = new Frame(get_title());
        frame.addWindowListener(new WindowAdapter()
        {
            public void windowClosing(WindowEvent e)
            {
                running = false;
            }
        });
        frame.add(canvas);
        frame.setResizable(false);
        frame.pack();
        frame.setLocationRelativeTo(null);
        frame.setVisible(true);
        canvas.createBufferStrategy(2);
        BufferStrategy screen = canvas.getBufferStrategy();
        canvas.requestFocus();

        running = true;
        init();
        while (running)
        {
            for (Runnable event = events.poll(); event != null; event = events.poll())
            {
                event.run();
            }
            update_game_state();
            redraw();
            Graphics g = screen.getDrawGraphics();
            g.drawImage(gk.gfx.buffer, 0, 0, null);
            g.dispose();
            screen.show();
            try
            {
                Thread.sleep(1000 / 60);
            }
            catch (InterruptedException e)
            {
                running = false;
            }
        }
        frame.dispose();
    }

    void mouse_press(int x, int y, int button)
    {
        gk.input.mouse_x = x;
        gk.input.mouse_y = y;
        mouse_clicked(new gkInput.Event(button));
    }

    void key_press(int scan_code)
    {
        gk.input.keys_down.add(scan_code);
        key_typed(new gkInput.Event(-1));
    }

    void key_release(int scan_code)
    {
        gk.input.keys_down.remove(scan_code);
    }

    /**
     * The PC scan code of a Java key code: Esc, the digit and letter rows, keypad '-' and '+'.
     * Any other key gives 0.
     */
    static int scan_code(int key_code)
    {
        switch (key_code)
        {
            case KeyEvent.VK_ESCAPE   : return 1;
            case KeyEvent.VK_SUBTRACT : return 74;
            case KeyEvent.VK_ADD      : return 78;
        }
        for (int i = 0; i < KEY_ROWS.length; i++)
        {
            int at = KEY_ROWS[i].indexOf(key_code);
            if (at >= 0)
            {
                return KEY_ROW_FIRST[i] + at;
            }
        }
        return 0;
    }
}
