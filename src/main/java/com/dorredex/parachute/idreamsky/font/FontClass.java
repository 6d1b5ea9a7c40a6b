/*
 * Bitmap font that draws strings from a raw resource holding the glyph height, a table of
 * per-character glyph cells and an embedded PNG sprite sheet. The constructor parses the table and
 * decodes the PNG once per palette, recoloring it through ColorProcessor, so each color is its own
 * Bitmap chosen by cerrentColor. drawString checks the anchor and measures the string with
 * getWidth to place its top-left corner. drawSLT then draws each glyph by clipping the canvas to
 * the glyph's cell and drawing the whole sheet offset beneath it.
 */
package com.dorredex.parachute.idreamsky.font;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;

import com.dorredex.parachute.idreamsky.MainEngine;
import com.dorredex.parachute.idreamsky.framework.GameCanvas;

import java.io.IOException;
import java.io.InputStream;

public class FontClass extends Drawer{

    private Bitmap[] img_font;
    /**
     * Indexed by character code 0-254; each entry is {x start in the sheet, width, row}, and it is
     * null where the resource defines no glyph.
     */
    private final int[][] location;
    private int cerrentColor;
    private final int height;
    private int[][] color;
    
    /**
     * フォント画像クラスを生成する
     * 
     * @param FileName フォントデータのrawリソースID {文字の高さ}{文字,開始位置,幅,段}...{PNG image body}
     * @param color 色数分のパレット {{x0,x1...},{x0,x1...},...}
     * @throws IOException 
     */    
    private FontClass(int FileName, int[][] color) throws IOException{
        try{   
            
            
            // Any failure here or in the parsing below, a missing resource included, reaches the
            // catch and is rethrown as a plain IOException.
            InputStream is = MainEngine.context.getResources().openRawResource(FileName);
                if(is == null) throw new IOException();     
                
                   int len = 0;
                // available() is taken as the full resource size, and the bytes are read with a
                // single read call.
                try {len = is.available();} catch (IOException e1) {e1.printStackTrace();}
                byte[] temp = new byte[len];
                try {is.read(temp);} catch (IOException e) {e.printStackTrace();}
                if (is != null) {try {is.close();} catch (IOException e){e.printStackTrace();}}
                
           //文字の高さを取得
            height = temp[0];
            //文字一覧を取得
            
            location = new int[0xff][];
            // Records are four bytes each (code, start, width, row), running from byte 1 up to the
            // PNG signature 0x89 'P' 'N' 'G'; everything from there on is the PNG.
            int i = 1;
            //PNGシグネチャまで文字情報を読み込む
            while  ((temp[i]&0xff) !=0x89 || ((temp[i+1]&0xff) !=0x50 || (temp[i+2]&0xff) !=0x4e || (temp[i+3]&0xff) !=0x47)) {
                // 0:文字の開始位置
                // 1:文字の幅
                // 2:文字の段
                location[temp[i]&0xff] = new int[3];
                location[temp[i]&0xff][0] = temp[i+1]&0xff;                             
                location[temp[i]&0xff][1] = temp[i+2]&0xff;
                location[temp[i]&0xff][2] = temp[i+3]&0xff;
                i= i+4;
            }

            //subarrayから配列
            byte[] PNGbyte = new byte[len - i];
            System.arraycopy(temp, i, PNGbyte, 0, len - i);
            
            if(color != null) {
                this.img_font = new Bitmap[color.length];
                this.color = color;
                // ChangeColor edits PNGbyte in place, so each palette overwrites the bytes left by
                // the one before; a palette whose size differs from the PNG's is ignored, and that
                // Bitmap keeps the last colors written.
                for(int j = 0; j < img_font.length; j++) img_font[j] = setColor(PNGbyte, color[j]);   
            }
            else{
                img_font = new Bitmap[1];
                img_font[0] = BitmapFactory.decodeByteArray(PNGbyte, 0, PNGbyte.length);
            }                 
        }
        catch (Exception e) {
        	e.printStackTrace();
			System.out.println("Error = "+ e.toString());
			throw new IOException();
		}
        
    }
    
    public static FontClass factory (int FileName, int[][] color) throws IOException {
        return new FontClass(FileName, color);
    }
    
    
    private Bitmap setColor(byte[] PNGbyte , int[] color){
        try{ColorProcessor.ChangeColor(PNGbyte, color);} 
        catch(IndexOutOfBoundsException e){}
        return BitmapFactory.decodeByteArray(PNGbyte, 0, PNGbyte.length);
    }
     
    public  void setColor(final int[] color){
        for(int i = 0; i < this.color.length; i++){
            // Matches by reference, not by content, so the caller must pass the same array object
            // given to the factory; both overloads need a font built with palettes.
            if(color == this.color[i]){
                cerrentColor = i;
                return;
            }
        }
        throw new IndexOutOfBoundsException();
    }
    
    public void setColor(int id){
        if(id >= color.length || id < 0)throw new IndexOutOfBoundsException();
        cerrentColor = id;
    }
        
 // Font関係のメソッド
    public void drawString( Canvas canvas, String string, int x, int y, int Anchor){
        drawString(canvas, string, x, y, Anchor, 1);
    }    
   
    public void drawString( Canvas canvas, String string, int x, int y, int Anchor ,int separ){   
        testAnchor(Anchor);
        // The offset is computed from the measured string width and the glyph height, so anchoring
        // covers the whole string.
        x = x + getDX(getWidth(string, separ),Anchor);
        y = y + getDY(height,Anchor);
        drawSLT(canvas, string, x, y, separ);
    }
    
    
    
    private void drawSLT(Canvas canvas, String string, int x, int y, int separ) throws NullPointerException{
     
        
        int stringW=0;
        for (int i = 0; i < string.length(); i++) {
            // A character without a glyph, or past the table's codes 0-254, is skipped: the
            // failed lookup comes before setClip saves.
            try{
                setClip(canvas,x + stringW, y, location[(string.charAt(i)) & 0x7fffffff][1], height);    
                // The sheet is shifted left by the glyph's start and up by row × height so the
                // glyph falls inside the clip: start 20, row 1 and height 16 draw the sheet at
                // (x-20, y-16).
                canvas.drawBitmap(img_font[cerrentColor],
                        x + stringW - location[(string.charAt(i)) & 0x7fffffff][0],
                        y - location[(string.charAt(i)) & 0x7fffffff][2] * height, GameCanvas.paint);
                stringW += location[(string.charAt(i)) & 0x7fffffff][1] + separ;           
                restoreSetClip(canvas);                                          
            }catch(NullPointerException | ArrayIndexOutOfBoundsException e){}
       }
    }  
    
    public static void setClip(  Canvas  canvas  ,   int  x  ,   int  y  ,   int  width  ,   int  height  )     {  
        canvas.save();  
        canvas.clipRect(x,  y,  x+width,  y+height);  
    }  
    /**
     * Exceptions from restore, such as restoring more times than saved, are discarded.
     */
    public static void restoreSetClip(Canvas canvas){
        try{canvas.restore();}
        catch(Exception e){}
    }
    
    public int getWidth( String string, int separ){
        int res = 0;
        for (int i = 0; i < string.length(); i++){
            try{
                res += location[(string.charAt(i)) & 0x7fffffff][1] + separ;
            }catch(NullPointerException | ArrayIndexOutOfBoundsException e){}
        }
        // Each known glyph adds its width plus separ, and one separ is taken back at the end:
        // widths 8 and 6 with separ 1 give 15, and an empty string gives -separ.
        return  res-separ;
    }
    
    public int getHeight (){
        return height;
    }
}
