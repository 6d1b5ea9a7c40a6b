/*
 * Declares shared constants and one callback: numeric status codes, other named integers, image
 * file names, font resource ids and a colour table, plus an abstract print(String). Every field is
 * implicitly public static final, so implementers read them by bare name and cannot reassign them.
 */
package com.dorredex.parachute.idreamsky.gameinterface;

import com.dorredex.parachute.idreamsky.R;

public interface GameInterface {
	
	
	 /**
	  * The only abstract method, so each implementing class must supply how a message string is
	  * output.
	  */
	 void print (String INFO);
	 
	 public static int ABOUTFUGU_STATUS = 26;
	 
	 public static int BEFOREGAME_STATUS = 97;
	 
	 public static int BH = 33;
	 
	 public static int  DEBUG_STATUS = 100;
	 
	 public static int DIFFICULTY_STATUS = 1000;
	 
	 public static int ENTERGAME_STATUS = 98;
	 
	 public static int EN = 0;
	 
	 public static int FRA = 1;
	 
	 public static int GAMEOVER_STATUS = 999;
	 
	 public static int GER= 2;
	 
	 public static int GLOBALWARNNING_STATUS = 5;
		 
	 public static int H = 400;
	 
	 public static int HOWTOPLAY_STATUS = 4;
	 
	 public static int INTROSTR_STATUS = 22;
	 
	 public static int ITALY = 3;
 
	 public static int LANGUAGE_STATUS = 99;
	 
	 public static int LB = 36;
	 
	 public static int LOADING_STATUS = 1;

	 public static int LOGO_STATUS = 10;
	 
	 public static int LT = 20;
	 
	 public static int LV = 6;
	 
	 public static int MAINMENU_STATUS = 2;
	 
	 /**
	  * Shares the value 5 with GLOBALWARNNING_STATUS, so a status comparison cannot tell the two
	  * apart.
	  */
	 public static int MYSTATS_STATUS = 5;
	 
	 public static int NEWGAME_STATUS = 3;
	 
	 public static int ONLINEHIGHSCORES_STATUS = 6;
	 
	 public static int OTHERGAMES_STATUS = 8;
	 
	 public static int PAGE_SETTINGS_ABOUT = 71;
	  
	 public static int PAGE_SETTINGS_EDIT = 72;
	 
	 public static int POR = 5;
	 
	 public static int PAUSEMENU_STATUS = 4;
	 
	 public static int RB = 40;
	 
	 public static int RT = 24;
	 
	 public static int RV = 10;
	 
	 public static int SAMSUNG_STATUS = 0;
	 
	 public static int SCN = 6;
	 
	 public static int SETTINGS_STATUS = 7;
	 
	 public static int SOUNDSCREEN = 3;
	 
	 public static int SPAN = 4;
	 
	 public static int SUBMITWARNNING_STATUS = 13;
	 
	 public static int TH = 17;
	 
	 public static int TOPSCORE_STATUS = 24;
	 
	 public static int VH = 3;
	 
	 public static int W = 320;
	 
	 
	 
	 public static boolean __DEBUGMODE = false;
	 
	 
	 
	 public static String colorHelp = "helpblue.png";
	 
	 public static String colorMenu = "menublue.png";
	
	 int dx = 1;
	 
	 int fontclassFile_Black = R.raw.panicfont_black_trans;
	 
	 int fontclassFile_Blue = R.raw.panicfont_blue_trans;
	 
	/**
	 * Set once from initFontColor1 when the interface is initialized; the reference is final but
	 * the array's elements can still be changed.
	 */
	static	int[][] FontColor1 = initFontColor1();
	
	 /**
	  * Holds the same file name as colorHelp.
	  */
	 String orangeHelp = "helpblue.png";
	 
	 String whiteHelp = "helpwhite.png";
	 
	 String whiteMenu = "menuwhite.png";
	 
	 
	 public static int[][] initFontColor1 ()
	 {
		 // Four rows of two 24-bit RGB values, with 0x000000 as the second entry of each row and
		 // no alpha byte set.
		 return new int[][] { { 0xffe400, 0x000000 }, { 0x000000, 0x000000 }, { 0xffffff, 0x000000 },
					{ 0x0000FF, 0x000000 }
			};
	 }
	  
	 
}
