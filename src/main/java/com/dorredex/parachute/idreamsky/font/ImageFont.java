/*
 * Draws text onto an Android Canvas from bitmap sprite sheets, one glyph at a time. For each
 * character, drawMenuString and drawHelpString push a canvas save and, for a known glyph, clip a
 * rectangle one glyph in size at the pen position. They then draw the whole sheet shifted left and
 * up by that glyph's offset, so only the glyph shows through the clip, and restore and advance the
 * pen. The two getLength overloads measure a string so that either drawer can center it on x.
 * Glyph widths and offsets live in static tables, and the spacing and default sizes live in static
 * fields that initFontPool fills.
 */
package com.dorredex.parachute.idreamsky.font;

import android.graphics.Bitmap;
import android.graphics.Canvas;

import com.dorredex.parachute.idreamsky.framework.GameCanvas;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

public class ImageFont implements GameInterface {
    

    /**
     * Help sheet rows are built from this height: upper case at row 0, digits at 5 + 3 = 8,
     * punctuation at 5 + 11 = 16, and lower case at 24.
     */
    public static final int HELPFONT_CHAR_HEIGHT = 5;

    public static final int HELPFONT_HEIGHT_0_9 = HELPFONT_CHAR_HEIGHT;

    public static final int HELPFONT_HEIGHT_SPL_CHAR = HELPFONT_CHAR_HEIGHT;

    public static final int MENUFONT_CHAR_HEIGHT_1 = 8;

    public static final int MENUFONT_CHAR_HEIGHT_2 = 12;

    public static final int NEWFONT_CHAR_HEIGHT = 8;
    
    public static final int HELPFONT_CHAR_WIDTH = 6;

    public static final int NEWFONT_CHAR_WIDTH = 5;

    public static final int MENU_CHAR_SPACING = 3;

    public static final int MENUFONT_CHAR_WIDTH = 6;

    /**
     * Only FONT_ALIGN_CENTER is tested by the drawers; any other value, this one included, leaves
     * x as the left edge of the text.
     */
    public static final int FONT_ALIGN_RIGHT = 0;

    public static final int FONT_ALIGN_CENTER = 20;

    /**
     * None of these sheets is assigned in this class; the drawers take the sheet as a parameter,
     * so any of them can be passed in.
     */
    public static  Bitmap WhiteMenu;

    public static  Bitmap OrangeHelp;

    public static  Bitmap WhiteHelp;

    public static  Bitmap ColorHelp;

    public static  Bitmap ColorMenu;

    public static final int MENUFONT_CHAR_HEIGHT = 7;
    
    public static final int SPACING = 2;

    /**
     * iHeight, iSpacing and iWidth are set only by initFontPool and stay 0 until it runs. A zero
     * height clips every menu glyph to nothing, and zero spacing packs help glyphs and measured
     * widths tightly.
     */
    static int iHeight;

    static int iSpacing;

    static int iWidth;

    /**
     * Pixel width of each menu glyph. Indexes 0 to 25 are 'A' to 'Z', 26 to 35 are '0' to '9', 36
     * is '%', and 38 to 42 are '.', '+', '-', '?' and '!'. getLength and drawMenuString both read
     * it, so measured and drawn widths agree for letters.
     */
    final static int[] MenuFontW = { /* A */6, /* B*/ 6, /* C */6,/* D */6, /* E */6, /* F */6, /* G*/ 6, /* H */6, /* I */5, /* J */3,/* K */5, /* L */5, /* M */7,/* N */5, /* O */6, /* P*/ 6, /* Q */6, /* R */6, /* S */6, /* T*/ 5, /* U */6,/* V*/ 6, /* W*/ 7, /* X */7, /* Y */7, /* Z*/ 7, /* '0' */5, /* '1' */1, /* '2' */ 5, /* '3' */5, /* '4' */ 5, /* '5' */ 5, /* '6' */ 5, /* '7' */5, /* '8' */5, /* '9' */5, /* '%' */5, 5, /* '.' */5, /* '+' */5, /* '-' */5, /* '?' */5, /* '!' */5};
    
    /**
     * Horizontal offset of each glyph in the menu sheet, indexed like MenuFontW. Letters sit side
     * by side on one row, so each offset is the previous offset plus the previous width: B is 0 +
     * 6 = 6, J is 48 + 5 = 53. Digits restart at 0 because they come from the row 8 pixels down:
     * '1' is 0 + 5 = 5, '2' is 5 + 1 = 6. Change a width here and in MenuFontW together. The signs
     * sit at the offsets that drawHelpString uses on its punctuation row, '%' at 84 in both.
     */
    final static int[] MenuFontX = { /* A */0, /* B*/ 6, /* C */12, /* D */18 ,/* E */24, /* F */30, /* G*/ 36, /* H */42, /* I */48, /* J */53, /* K */56 ,/* L */61, /* M */66 ,
        /* N */73, /* O */78, /* P*/ 84, /* Q */90 , /* R */96, /* S */102, /* T*/ 108 , /* U */113, /* V*/ 119, /* W*/ 125, /* X */132, /* Y */139 ,
        /* Z*/ 146, /* '0' */0, /* '1' */5, /* '2' */6, /* '3' */ 11 , /* '4' */16, /* '5' */ 21, /* '6' */ 26 ,
        /* '7' */ 31, /* '8' */36, /* '9' */41,
        /* '%' */  84 ,  78, /* '.' */ 0, /* '+' */ 102, /* '-' */ 42, /* '?' */ 12, /* '!' */ 18 };
   
    /**
     * Lower-case widths for the help sheet, indexed 'a' = 0 to 'z' = 25; drawHelpString uses them
     * both to clip and to advance, and getLength(str, boolean) uses them to measure.
     */
    final static int[] lowCaseFontW = { /* a */5, /* b*/ 5, /* c */5,/* d */5, /* e */5, /* f */4, /* g*/ 5, /* h */4, /* I */1, /* J */3, /* K */4, /* L */2, /* M */5, /* N */4, /* O */5, /* P*/ 5, 
        /* Q */5, /* R */5, /* S */5, /* T*/ 4, /* U */4, /* V*/ 5, /* W*/ 5, /* X */4,/* Y */4, /* Z*/ 4 };
    
    /**
     * Each offset is the previous offset plus the previous width, as on the menu sheet: b is 0 + 5
     * = 5, i is 34 + 4 = 38, j is 38 + 1 = 39, and z ends at 108 + 4 = 112.
     */
    final static int[] lowCaseFontX = { /* a */0, /* b*/ 5, /* c */10, /* d */15,/* e */20, /* f */25, /* g*/ 29, /* h */34, /* i */38, /* j */39, /* k */42, /* l */46, /* m */48,/* n */53, /* o */57, /* p */62, /* q*/ 67, 
        /* r */72, /* s */77, /* t */82, /* u*/ 86, /* v */90, /* w*/ 95, /* x*/ 100, /* y */104,/* z */108 };



    /**
     * Must run before any draw or measure call, since the drawers and both getLength overloads
     * read the fields it sets.
     */
    public static  void initFontPool(){
        
        iWidth  = MENUFONT_CHAR_WIDTH;
        iHeight = MENUFONT_CHAR_HEIGHT;
        // Gives a 1-pixel gap between menu glyphs, so "HI" advances 6 + 1 + 5 + 1 = 13 pixels.
        iSpacing= MENU_CHAR_SPACING -2;
        
    }
    /**
     * FontYPos is the sheet row used for letters and signs, and MenuFont is the sheet itself. The
     * pen starts at x and moves right by one glyph width plus iSpacing per character.
     */
    public static  void drawMenuString(Canvas g,String str, int x, int y, int align ,int FontYPos,Bitmap MenuFont ){
        if(align == FONT_ALIGN_CENTER){
            int iLengthOfString = getLength(str);
            // Half the measured width moves the start left. For "HI", getLength gives 6 + 5 + 1 =
            // 12, so x shifts back by 6.
            x -= (iLengthOfString / 2);
        }
        // w is the advance for characters with no glyph, and h is the clip height for every glyph:
        // 6 and 7 after initFontPool.
        final int w = iWidth;
        final int h = iHeight;
        // The string is upper-cased after centering, but getLength upper-cases too, so the
        // measured and drawn letters match; lower case is drawn as capitals.
        str = str.toUpperCase();
        for (int i = 0; i < str.length(); i++) {
            // Each pass ends back at this save, so one glyph's clip does not narrow the next.
            int saveCount = g.save();
            char c = str.charAt(i);
            int index = 0;
            if (c >= 'A' && c <= 'Z') {
               // Maps 'A' to 'Z' onto indexes 0 to 25 of the width and offset tables.
               index = str.charAt(i) - 'A';
               
                setClip(g,x, y, MenuFontW[index] , h );
                // Shifting the sheet left by the glyph's offset lands that glyph's column at x.
                // For 'C' at x = 50 the sheet is drawn at 38, so its columns 12 to 17 fall inside
                // the clip from 50 to 55.
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos , GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
            } else if (c > '/' && c < ':') {
                index = c - '0' + 26 ;
                // Digits come from the sheet row 8 pixels down, whatever row the caller passed;
                // FontYPos is then set to 0 for the characters after the digit.
                FontYPos = 8;
                setClip(g,x, y, MenuFontW[index] , h );
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos , GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
                FontYPos = 0;
            } else if(c=='%'){
                index = 36;
                setClip(g,x, y, MenuFontW[index] , h );
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos , GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
            }else if(c=='.'){
                index = 38;
                setClip(g,x, y, MenuFontW[index] , h );
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos , GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
            }else if(c=='+'){
                index = 39;
                setClip(g,x, y, MenuFontW[index] , h );
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos , GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
            }else if(c=='-') {
                 index = 40;
                setClip(g,x, y, MenuFontW[index] , h );
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos , GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
            }else if(c=='?') {
                index = 41;
                setClip(g,x, y, MenuFontW[index] , h );
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos , GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
            }else if(c=='!') {
                index = 42;
                setClip(g,x, y, MenuFontW[index] , h );
                g.drawBitmap(MenuFont, x-MenuFontX[index], y-FontYPos, GameCanvas.paint);
                x+=MenuFontW[index]+iSpacing;
            }else {
                // Spaces and characters with no glyph draw nothing and move the pen 6 + 1 = 7
                // pixels.
                x += w + iSpacing;
            }
            g.restoreToCount(saveCount);
        }
        // Each glyph's clip is undone already, so the full-screen reset is undone at once too: the
        // canvas leaves with the clip and save count that it came with.
        setClip(g , 0, 0, W, H);
        restoreSetClip(g);
    }
    
    
    /**
     * Every call pushes a save before clipping, so each one needs a matching restore, either
     * restoreSetClip or a restoreToCount below its save.
     */
    public static void setClip(Canvas c, int x, int y, int width, int height) {
        c.save();
        c.clipRect(x,y,x+width,y+height);
        
    }
    
    /**
     * Pops exactly one save, which undoes one setClip.
     */
    public static void restoreSetClip(Canvas c){
        c.restore();
    }
    
    
    /** Finds the length of the string in the menu font.
     * @param str The String for which the length is to be found
     * @return The Length of the String in the Menufont
     */
    static int getLength(final String str) {
        // Letters are measured from MenuFontW and anything else at iWidth, so a digit counts as 6
        // even where its glyph is narrower, such as '1' at 1.
        int index = 0;
        int length = 0;
        String s = str.toUpperCase();
        for (int i = 0; i < s.length(); i++) {
            final char c = s.charAt(i);

            if (c >= 'A' && c <= 'Z') {
                index = s.charAt(i) -'A';
                length +=  MenuFontW[index];
            }
            else {
                length += iWidth;
            }
        }
        // Gaps are counted only between characters, so no trailing spacing is included; an empty
        // string gives 0 - iSpacing = -1.
        length += (s.length() - 1) * iSpacing;
        return length;
    }
    
    /** Finds the length of the string in the help font.
     * @param str The String for which the length is to be found
     * @return The Length of the String in the help font
     */
    static int getLength(final String str,boolean newFont) {
        // The boolean only selects this overload; its value is never read.
        int index = 0;
        int length = 0;
        for (int i = 0; i < str.length(); i++) {
            final char c = str.charAt(i);

            if (c >= 'a' && c <= 'z') {
                index = str.charAt(i) -'a';
                length +=  lowCaseFontW[index];
            }else if(c==' ') {
                // A space counts as 3, the same advance drawHelpString gives it. Every other
                // non-lower-case character counts as 5.
                length += 3;
            }
            else
                length +=5;
        }
        length += (str.length() - 1) * iSpacing;
        return length;
    }
    
    /**
     * Unlike drawMenuString, the source row comes from the character class, not from a parameter,
     * and the string is drawn with its case intact.
     */
    public static  void drawHelpString(Canvas g,String str, int x, int y, int alignMent ,Bitmap HelpFont){
        if(alignMent ==FONT_ALIGN_CENTER){
            int iLengthOfString = getLength(str, true);
            x -= (iLengthOfString / 2);
        }
        for (int i = 0,x0,text_w,text_h ; i < str.length(); i++) {
                // Each pass ends back at this save, so one glyph's clip does not narrow the next.
                int saveCount = g.save();
                int c = str.charAt(i);
                int index = 0;
                // The test covers '0' to '9'. Digits sit in fixed 6-pixel cells on row 8, so '7'
                // starts at 7 * 6 = 42 and is clipped to 5 by 8.
                if (c < '0' + 10 && c > '0' -1) {
                   index = str.charAt(i) - '0';
                   int FontYPos = HELPFONT_CHAR_HEIGHT + 3;
                   x0 = index * HELPFONT_CHAR_WIDTH;
                   text_w = HELPFONT_CHAR_WIDTH - 1;
                   text_h = HELPFONT_CHAR_HEIGHT + 3;
                    setClip(g,x, y, text_w , text_h );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    // Digits and capitals advance a fixed 6 pixels, ignoring iSpacing.
                    x+=HELPFONT_CHAR_WIDTH;

                } else if (c < 'A' + 26 && c > 'A' -1 ) {
                    // Capitals sit in 6-pixel cells on row 0: 'D' starts at 3 * 6 = 18.
                    x0 = (c - 'A') * HELPFONT_CHAR_WIDTH;
                    int FontYPos = 0;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH-1 , HELPFONT_CHAR_HEIGHT+3 );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH; 
                
                } else if (c < 'a' +26 && c > 'a' -1) {
                    // Lower case sits on row 24 with variable widths, so both the clip and the
                    // advance come from lowCaseFontW and lowCaseFontX; 'i' is clipped to 1 pixel
                    // and advances 1 + iSpacing.
                    int index1 = c - 'a';
                    int FontYPos = 24;
                    setClip(g,x, y, lowCaseFontW[index1] , NEWFONT_CHAR_HEIGHT );
                    
                    g.drawBitmap(HelpFont, x-lowCaseFontX[index1], y-FontYPos , GameCanvas.paint);
                    x+=lowCaseFontW[index1]+iSpacing;
                } else if(c =='%'){
                    // Punctuation sits on row 5 + (10 + 1) = 16, with each sign picked by its own
                    // column offset.
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 84;
                    setClip(g,x, y, NEWFONT_CHAR_WIDTH , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                    
                }else if(c ==':'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 66;
                    setClip(g,x, y, NEWFONT_CHAR_WIDTH , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                    
                }else if(c ==';'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 72;
                    setClip(g,x, y, NEWFONT_CHAR_WIDTH , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='*'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 90;
                    setClip(g,x, y, NEWFONT_CHAR_WIDTH , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='+'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 102;
                    setClip(g,x, y, NEWFONT_CHAR_WIDTH , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c ==','){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 6;
                    setClip(g,x, y, NEWFONT_CHAR_WIDTH , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='\''){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 36;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    // The apostrophe advances only 6 - 4 = 2 pixels, so the next glyph starts
                    // inside its 5-pixel cell.
                    x+=HELPFONT_CHAR_WIDTH-4;
                }else if(c=='-'){
                    
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 42;
                    setClip(g,x, y, NEWFONT_CHAR_WIDTH , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='.'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 0;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    // The period also advances 2 pixels, keeping it tight against the text around
                    // it.
                    x+=HELPFONT_CHAR_WIDTH-4;
                }else if(c =='/'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 78;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='?'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 12;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='@'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 24;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='!'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 18;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='#'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 96;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='$'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 132;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='&'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 138;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='('){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 53;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c ==')'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 58;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='='){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 114;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='<'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 108;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='>'){ 
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    x0 = 120;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='_'){ 
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 );
                    // Underscore reads the same cell as '-', at offset 42, so both draw the same
                    // glyph.
                    x0 = 42;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='{'){
                    // Row 5 + (10 - 1) = 14; with the 8-wide, 4-high clip, '{' shows rows 14 to 17
                    // of the column starting at 149.
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 -1 ) ;
                    x0 = 149;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH +2, 4 );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='}'){
                    // Row 5 + (15 - 1) = 19, so '}' shows rows 19 to 22 of the same 149 column
                    // that '{' reads 4 rows higher.
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 3 -1 );
                    x0 = 149;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH +2 , 4 );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='|'){
                    int FontYPos = HELPFONT_CHAR_HEIGHT + (HELPFONT_CHAR_HEIGHT * 2 +1 ) ;
                    x0 = 144;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1, NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else if(c =='~'){
                    // '~' shares the lower-case row 24 and starts at 112, where 'z' ends: 108 + 4.
                    int FontYPos = 24;
                    x0 = 112;
                    setClip(g,x, y, HELPFONT_CHAR_WIDTH -1 , NEWFONT_CHAR_HEIGHT );
                    g.drawBitmap(HelpFont, x-x0, y-FontYPos , GameCanvas.paint);
                    x+=HELPFONT_CHAR_WIDTH;
                }else {
                    // Spaces and any character without a branch draw nothing and move the pen 3
                    // pixels.
                    x+=HELPFONT_CHAR_WIDTH - 3;
                }
                g.restoreToCount(saveCount);
            }
        
        // As in drawMenuString, the reset is undone at once, leaving the caller's clip.
        setClip(g , 0, 0, W, H);
        restoreSetClip(g);
    } 

    /**
     * Implements GameInterface with an empty body; text reaches the canvas only through the static
     * draw methods.
     */
    @Override
    public void print(String str) {

        
    }
    
 
}
