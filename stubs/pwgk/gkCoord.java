// Stand-in for the pwgk kit, which is not available: a point on the screen.
package pwgk;

public class gkCoord
{
    private final double x;
    private final double y;

    public gkCoord(double x, double y)
    {
        this.x = x;
        this.y = y;
    }

    public double get_x()
    {
        return x;
    }

    public double get_y()
    {
        return y;
    }
}
