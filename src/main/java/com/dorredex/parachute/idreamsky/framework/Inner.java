/*
 * Plays a reveal transition that draws a CanvasA's bitmap through growing clip regions over 17
 * frames until it is fully shown. A caller supplies the image through the constructor or
 * prepare(CanvasA), then calls draw once per repaint while transforming() is true. Each draw
 * dispatches on style to one effect, which clips, paints and calls nextFrame to count frame down
 * from 16. The draw at frame 0 paints the whole image and clears inner, ending the transition. The
 * static clipBase links setClip to the save count that draw records, so each strip's clip replaces
 * the previous one.
 */
package com.dorredex.parachute.idreamsky.framework;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import java.util.Random;
import java.util.Vector;

public class Inner{
    /**
	 * 两侧向内切换
	 */
	public static final int SIDE_COVER = 0;
	/**
	 * 中间向两侧切换
	 */
	public static final int MIDDLE_TO_SIDE = 1;
	/**
	 * 上下向中间切换
	 */
	public static final int UD_COVER = 2;
	/**
	 * 中间向上下切换
	 */
	public static final int MIDDLE_TO_UD = 3;
    /**
	 * 十字由中间向外切换
	 */
	public static final int CROSS_OUT = 4;
	/**
	 * 四角向中间切换
	 */
	public static final int CROSS_IN = 5;
	
	/**
	 * 16块向外切换
	 */
	public static final int BLOCK16_OUT = 6;
	
	/**
	 * 16块向内切换
	 */
	public static final int BLOCK16_IN = 7;
    /**
	 * 斜率切换
	 */
	public static final int INCLINE = 8;
	/**
	 * 中出方块
	 */
	public static final int CENTRECUBE = 9;
	/**
	 * 单体滑出
	 */
	public static final int MOVEBLOCK = 10;
	/**
	 * 多体滑出
	 */
	public static final int MOVEBLOCKS = 11;
	/**
	 * 随机跳动
	 */
	public static final int RANDOMBLOCKS = 12;
	/**
	 * 逐行消失横向
	 */
	public static final int PARTBYPARTH = 13;
	/**
	 * 逐行消失纵向
	 */
	public static final int PARTBYPARTV = 14;
    
	/**
	 * Source whose bitmap is revealed; null means no transition is running, and every effect
	 * method dereferences it.
	 */
	private CanvasA inner;
	/**
	 * Index of the effect that draw dispatches to; the assignments here keep it from 0 to 14.
	 */
	private int style;
	/**
	 * Countdown from 16. Effects scale their regions by 16-frame, so frame 16 shows almost nothing
	 * and frame 0 shows the full image.
	 */
	private int frame;
	/**
	 * Cells left to choose from in randomBlocks; nextFrame resets it to null when the transition
	 * ends.
	 */
	private Vector pool;
	private Random random;
	/** The canvas's save count when draw began; each strip's clip starts from it again. */
	private static int clipBase = 1;
	public Inner(CanvasA image)
	{
		random = new Random();
		this.inner = image;
        // Masking with 7 limits this constructor to the first eight styles, 0 to 7.
        style = random.nextInt()&7;
		frame = 16;
	}
	/**
	 * Leaves inner null, so transforming() is false until setImage or prepare(CanvasA) supplies an
	 * image.
	 */
	public Inner()
	{
		random = new Random();
	}
    
	public boolean transforming()
	{
		return inner!=null;
	}
	/**
	 * Draws one frame and advances the countdown; inner must be non-null, which transforming()
	 * reports. The save count is recorded first so setClip can unwind each strip's clip to it, and
	 * the final restoreToCount removes the last clip.
	 */
	public void draw(Canvas g)
	{
		clipBase = g.getSaveCount();
		switch(style){
		case SIDE_COVER:sideCover(g);break;
		case MIDDLE_TO_SIDE:middleToSide(g);break;
		case UD_COVER:upCover(g);break;
		case MIDDLE_TO_UD:middleToUD(g);break;
		case CROSS_OUT:crossOut(g);break;
		case CROSS_IN:crossIn(g);break;
		case BLOCK16_OUT:block16Out(g);break;
		case BLOCK16_IN:block16In(g);break;
		case INCLINE:incline(g);break;
		case MOVEBLOCK:moveBlock(g);break;
		case MOVEBLOCKS:moveBlocks(g);break;
		case RANDOMBLOCKS:randomBlocks(g);break;
		case PARTBYPARTH:partByPartH(g);break;
		case PARTBYPARTV:partByPartV(g);break;
		case CENTRECUBE:centreCube(g);break;
		}
		g.restoreToCount(clipBase);
	}
	public void prepare()
	{
		// Clearing the sign bit keeps the remainder non-negative, giving a style from 0 to 14;
		// this overload keeps the current inner.
		style = (random.nextInt()&0x7fffffff)%15;
		frame=16;
	}
	
	public void prepare(CanvasA image)
	{
		setImage(image);
		style = (random.nextInt()&0x7fffffff)%15;
		frame=16;
	}
	public void setImage(CanvasA image)
	{
		this.inner = image;
	}
	/**
	 * Needs clipBase set by draw on the same canvas; the save made here is popped by the next
	 * setClip or by draw's restoreToCount.
	 */
	public static void setClip(Canvas c, int x, int y, int width, int height)
	{
        // Replaces the clip of the previous strip in this draw, as clipRect alone would intersect it.
        c.restoreToCount(clipBase);
        c.save();
        c.clipRect(x, y, x+width, y+height);
	}
	public static void restoreSetClip(Canvas c)
	{
		c.restore();
	}
	protected void sideCover(Canvas g)
	{
		// x and y are the image's top-left corner after the anchor shift; every effect builds its
		// clips from them.
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		// Each edge strip grows to half the width: for width 320 at frame 8, temp is 320*8>>5 =
		// 80, so the strips cover x to x+80 and x+240 to x+320.
		int temp = inner.getWidth()*(16-frame)>>5;
		Bitmap tempi = inner.paint();
		setClip(g,x,y,temp,inner.getHeight());
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g,inner.getWidth()+x-temp,y,temp,inner.getHeight());
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	protected void middleToSide(Canvas g)
	{
		// A single centred strip grows to the full width at frame 0.
		int temp = inner.getWidth()*(16-frame)>>4;
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		setClip(g,(inner.getWidth()>>1)+x-(temp>>1),y,temp,inner.getHeight());
		g.drawBitmap(inner.paint(), inner.getLX(), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	protected void upCover(Canvas g)
	{
		// Top and bottom strips each grow to half the height.
		int temp = inner.getHeight()*(16-frame)>>5;
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		setClip(g,x,y,inner.getWidth(),temp);
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g,x,inner.getHeight()+y-temp,inner.getWidth(),temp);
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	protected void middleToUD(Canvas g)
	{
		int temp = inner.getHeight()*(16-frame)>>4;
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		setClip(g,x,(inner.getHeight()>>1)+y-(temp>>1),inner.getWidth(),temp);
		g.drawBitmap(inner.paint(), inner.getLX(), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	protected void crossOut(Canvas g)
	{
		// addMoveR(n,4) is n/16 rounded up, so temp reaches the width at frame 0; it sets both the
		// vertical band's width and the horizontal band's height.
		int temp = addMoveR(inner.getWidth()*(16-frame),4);
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		setClip(g,(inner.getWidth()>>1)+x-(temp>>1),y,temp,inner.getHeight());
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g,x,(inner.getHeight()>>1)+y-(temp>>1),inner.getWidth(),temp);
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	protected void crossIn(Canvas g)
	{
		// Four corner rectangles each grow to half the width and half the height, meeting in the
		// middle at frame 0.
		int tempx = inner.getWidth()*(16-frame)>>5;
		int tempy = inner.getHeight()*(16-frame)>>5;
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		setClip(g,x,y,tempx,tempy);
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g,x,inner.getHeight()+y-tempy,tempx,tempy);
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g,inner.getWidth()+x-tempx,y,tempx,tempy);
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g,inner.getWidth()+x-tempx,inner.getHeight()+y-tempy,tempx,tempy);
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		
		nextFrame();
	}
	protected void partByPartH(Canvas g)
	{
		// Eight bands, each ending at height*i/8 and growing upward by temp, which is one eighth
		// of the height at frame 0. For height 256 at frame 8, temp is 16, so band 1 covers rows
		// y+16 to y+32.
		int temp = inner.getHeight()*(16-frame)>>7;
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		for (int i=1; i<9; i++)
		{
			setClip(g,x,(inner.getHeight()*i>>3)+y-temp,inner.getWidth(),temp);
			g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		}
		nextFrame();
	}
	protected void partByPartV(Canvas g)
	{
		// The same eight bands as partByPartH, turned into columns growing leftward from each
		// width*i/8 line.
		int temp = inner.getWidth()*(16-frame)>>7;
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		for (int i=1; i<9; i++)
		{
			setClip(g,(inner.getWidth()*i>>3)+x-temp,y,temp,inner.getHeight());
			g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		}
		nextFrame();
	}
	protected void block16Out(Canvas g)
	{
		// Sizes here are n/32 rounded up: tempx and tempy grow toward half the width and height as
		// frame falls, while temp shrinks from half the height to 0.
		int tempx = addMoveR(inner.getWidth()*(16-frame),5);
		int tempy = addMoveR(inner.getHeight()*(16-frame),5);
		int temp = addMoveR(inner.getHeight()*frame,5);
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
        int i=0;
		// Four horizontal bands ending at each quarter line, growing upward to an eighth of the
		// height.
		for (i=1; i<5; i++)
		{
			setClip(g,x,(inner.getHeight()*i>>2)+y-tempy,inner.getWidth(),tempy);
			g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		}
		// i walks a 4x4 grid with column i>>2 and row i&3; each rectangle ends at its column's
		// right edge and starts at its row's top.
		for (i=0; i<16; i++)
		{
			setClip(g,(inner.getWidth()*((i>>2)+1)>>2)+x-tempx,
					(i&3)*(inner.getHeight()>>2)+y,tempx,temp);
			g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		}
		nextFrame();
	}
	protected void block16In(Canvas g)
	{
		// n/64 rounded up, so each cell's rectangle grows from its top-left corner to a full
		// quarter: width 320 at frame 0 gives 320*16/64 = 80.
		int tempx = addMoveR(inner.getWidth()*(16-frame),6);
		int tempy = addMoveR(inner.getHeight()*(16-frame),6);
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		for (int i=0; i<16; i++)
		{
			setClip(g, (inner.getWidth()*(i>>2)>>2)+x,
					(inner.getHeight()*(i&3)>>2)+y,tempx,tempy);
			g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		}
		nextFrame();
	}
	protected void centreCube(Canvas g)
	{
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		// The shift comes before the multiply, so each band is (h>>5) times 16-frame: for height
		// 320 that is 10 rows per step and 160 at frame 0. Top, bottom, left and right bands close
		// in toward the centre.
		setClip(g, x,y,inner.getWidth(),(inner.getHeight()>>5)*(16-frame));
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g, x,inner.getHeight()+y-(inner.getHeight()>>5)*(16-frame),inner.getWidth(),(inner.getHeight()>>5)*(16-frame));
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g, x,y,(inner.getWidth()>>5)*(16-frame),inner.getHeight());
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		setClip(g, inner.getWidth()+x-(inner.getWidth()>>5)*(16-frame),y,(inner.getWidth()>>5)*(16-frame),inner.getHeight());
		g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	/**
	 * Draws a single 45-degree band built from 1-pixel strips, whose offset moves by an eighth of
	 * the longer side per frame.
	 */
	private void incline(Canvas g)
	{
		int temp;
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		if (inner.getHeight()>=inner.getWidth())
		{
			// temp starts near the bottom at frame 16 and rises by height>>3 per frame. For width
			// 100 and height 160 at frame 12, temp is y+80, so columns 0 to 79 are drawn with tops
			// stepping from row 80 to 159, and the loop stops when a top would reach the bottom
			// edge.
			temp = y+(frame-8)*(inner.getHeight()>>3);
			if (frame>=8)
			{
				for (int i=x; i<=inner.getWidth()+x && temp+i-x<inner.getHeight()+y; i++)
				{
					setClip(g,i,temp+i-x,1,inner.getHeight()>>3);
					g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
				}
			}
			else
			{
				// Below frame 8 the band starts above the top, so columns are walked right to left
				// until a strip would lie wholly above the image.
				for (int i=inner.getWidth()+x; i>=x && temp+i-x>y-(inner.getHeight()>>3); i--)
				{
					setClip(g,i,temp+i-x,1,inner.getHeight()>>3);
					g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
				}
			}
		}
		else
		{
			// Wider than tall: the same band, mirrored, with 1-pixel rows of width>>3 moving along
			// x.
			temp = x+(frame-8)*(inner.getWidth()>>3);
			if (frame>=8)
			{
				for (int i=y; i<=inner.getHeight()+y && temp+i-y<inner.getWidth()+x; i++)
				{
					setClip(g,temp+i-y,i,inner.getWidth()>>3,1);
					g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
				}
			}
			else
			{
				for (int i=inner.getHeight()+y; i>=y && temp+i-y>x-(inner.getWidth()>>3); i--)
				{
					setClip(g,temp+i-y,i,inner.getWidth()>>3,1);
					g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
				}
			}
		}
		nextFrame();
	}
	private void moveBlock(Canvas g)
	{
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		setClip(g, x, y,inner.getWidth(),inner.getHeight()>>1);
		// The top half's bitmap slides in from the right and the bottom half's from the left, both
		// landing at getLX() at frame 0; for width 160 at frame 8 they sit at +80 and -80.
		g.drawBitmap(tempi, inner.getLX()+inner.getWidth()-((16-frame)*inner.getWidth()>>4), inner.getLY(), GameCanvas.paint);
		setClip(g, x, (inner.getHeight()>>1)+y,inner.getWidth(),inner.getHeight()>>1);
		g.drawBitmap(tempi, inner.getLX()+((16-frame)*inner.getWidth()>>4)-inner.getWidth(), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	private void moveBlocks(Canvas g)
	{
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		setClip(g, x,y,inner.getWidth(),inner.getHeight()/3);
		g.drawBitmap(tempi, inner.getLX()+inner.getWidth()-((16-frame)*inner.getWidth()>>4), 
				inner.getLY(), GameCanvas.paint);
		// The middle band takes what the two h/3 bands leave, so height 100 splits into 33, 34 and
		// 33; the outer bands slide in from the right and the middle from the left.
		setClip(g, x, inner.getHeight()/3+y, 
				inner.getWidth(),inner.getHeight()-(inner.getHeight()/3<<1));
		g.drawBitmap(tempi, inner.getLX()+((16-frame)*inner.getWidth()>>4)-inner.getWidth(), 
				inner.getLY(), GameCanvas.paint);
		setClip(g, x, inner.getHeight()+y-inner.getHeight()/3,inner.getWidth(),inner.getHeight()/3);
		g.drawBitmap(tempi, inner.getLX()+inner.getWidth()-((16-frame)*inner.getWidth()>>4), inner.getLY(), GameCanvas.paint);
		nextFrame();
	}
	private void randomBlocks(Canvas g)
	{
		// Cells are n/16 rounded up, giving a 16x16 grid of 256 cells.
		int tempx = addMoveR(inner.getWidth(),4);
		int tempy = addMoveR(inner.getHeight(),4);
		int x = inner.getLX()+getDX(inner.getWidth(), inner.getAnchor());
		int y = inner.getLY()+getDY(inner.getHeight(), inner.getAnchor());
		Bitmap tempi = inner.paint();
		int[] ob = new int[16];
		// With pool null, each frame picks 16 distinct cells afresh from all 256 indices.
		if (pool == null)
			randomItem(ob,256);
		else
			randomItem(ob,pool);
		for (int i=0; i<ob.length; i++)
		{
			// The high nibble is the column and the low nibble the row: 0x35 places a cell at
			// x+3*tempx, y+5*tempy.
			setClip(g, (ob[i]>>4)*(tempx)+x,(ob[i]&0xf)*(tempy)+y,tempx,tempy);
			g.drawBitmap(tempi, inner.getLX(), inner.getLY(), GameCanvas.paint);
		}
		nextFrame();
	}
	
	/**
	 * Halves num the given number of times, rounding each odd value up, which equals num/2^times
	 * rounded up for non-negative num: 7 with times 2 goes from 7 to 4 to 2.
	 */
	private int addMoveR(int num, int times)
	{
		for (int i=0; i<times; i++)
		{
			if ((num&1)!=0)
			{
				num = (num>>1)+1;
			}
			else
			{
				num = num>>1;
			}
		}
		return num;
	}
	/**
	 * Called once at the end of each effect. At frame 0 it clears inner and pool instead of
	 * decrementing, so transforming() is false after the fully revealed frame.
	 */
	protected void nextFrame()
	{
		if (frame>0)
			frame--;
		else
		{
			pool=null;
			inner=null;
		}
	}

	/**
	 * Fills ob with distinct values from 0 to num-1; num must be at least ob.length.
	 */
	public void randomItem(int[] ob, int num)
    {
        Vector temp = new Vector();
        for (int i=0; i<num; i++)
        {
            temp.addElement(new Integer(i));
        }
        randomItem(ob, temp);
    }
    /**
     * Each pick is removed from potential, so ob gets distinct elements and the returned Vector
     * holds the rest; an empty potential makes the modulo throw ArithmeticException.
     */
    public Vector randomItem(int[] ob, Vector potential)
    {
    	int x;
        for (int i=0; i<ob.length; i++)
        {
        	x = (random.nextInt()&0x7fffffff)%potential.size();
            
            ob[i] = ((Integer)potential.elementAt(x)).intValue();
            potential.removeElementAt(x);
        }
        return potential;
    }
    /**
     * RIGHT shifts left by the full width, otherwise HCENTER by half; RIGHT wins when both are set.
     */
    public int getDX(int x2,int Anchor)
    {
    	// With neither bit set, dx stays 0 and the given point stays the left edge.
    	int dx=0;
        if ((Anchor & GameCanvas.RIGHT) != 0) 
        {
            dx=-x2;
        } 
        else if ((Anchor & GameCanvas.HCENTER) != 0)
        {
            dx=-(x2>>1);
        }
        return dx;
    }
    /**
     * BOTTOM shifts up by the full height, otherwise VCENTER by half; BOTTOM wins when both are set.
     */
    public int getDY(int y2,int Anchor)
    {
    	int dy=0;
        if ((Anchor & GameCanvas.BOTTOM) != 0) 
        {
            dy=-y2;
        } 
        else if ((Anchor & GameCanvas.VCENTER) != 0) 
        {
            dy=-(y2>>1);
        }
        return dy;
    }
}
