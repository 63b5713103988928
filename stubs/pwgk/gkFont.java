// Stand-in for the pwgk kit, which is not available. The kit's bitmap font sheet is missing art,
// so this draws the text with a Java font, 16 px high at scale 1.
package pwgk;

import java.awt.Color;
import java.awt.Font;

public class gkFont
{
    private Color color = Color.BLACK;
    private Font font = new Font(Font.SANS_SERIF, Font.PLAIN, 16);

    public gkFont(String path, boolean unused)
    {
    }

    public void set_color(int argb)
    {
        color = new Color(argb, true);
    }

    public void set_scale(double scale)
    {
        font = font.deriveFont((float) (16 * scale));
    }

    /**
     * Draws the text with its top-left corner at (x, y).
     */
    public void draw(String text, int x, int y)
    {
        gk.gfx.g.setFont(font);
        gk.gfx.g.setColor(color);
        gk.gfx.g.drawString(text, x, y + gk.gfx.g.getFontMetrics().getAscent());
    }

    /**
     * Draws the text centred on x, its top at y.
     */
    public void draw_center(String text, int x, int y)
    {
        draw(text, x - gk.gfx.g.getFontMetrics(font).stringWidth(text) / 2, y);
    }
}
