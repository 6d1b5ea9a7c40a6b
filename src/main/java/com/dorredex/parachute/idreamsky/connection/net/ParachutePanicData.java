/*
 * Saves the game's statistics and settings, which live in static fields of Constants, to a private
 * SharedPreferences file as one pipe-delimited string under a single key. formatData turns the
 * current Constants values into that string, and anyalizeData parses it back field by field. The
 * order of the 32 fields in formatData must therefore match the case numbers in anyalizeData
 * exactly. get loads the stored string into Constants, or writes the current values as the first
 * record when nothing is stored yet. save writes whatever Constants holds at that moment, and
 * gameData is scratch state shared by these methods that parsing uses up.
 */
package com.dorredex.parachute.idreamsky.connection.net;

import android.content.Context;
import android.content.SharedPreferences;

import com.dorredex.parachute.idreamsky.Constants;
import com.dorredex.parachute.idreamsky.gameinterface.GameInterface;

public class ParachutePanicData implements GameInterface{
// Database access
	
	static final String DbName = "ppanic";
	
	SharedPreferences mAppPrefs = null;
	Context mContext = null;
	
	/**
	 * The only key in the file; the whole record is one string stored under it.
	 */
	final String GAME_DATA = "game_data";
	
	/**
	 * Position of the field being parsed; reset to 0 at the start of each parse so positions line
	 * up with formatData's order.
	 */
	int dataCount;
	/**
	 * formatData rebuilds this, while anyalizeData strips it one field at a time until nothing
	 * follows the last pipe.
	 */
	String gameData;
	
	public ParachutePanicData(Context context) {
		mContext = context;
		mAppPrefs = mContext.getSharedPreferences(DbName,Context.MODE_PRIVATE);
	}
	
	public void init() {
		// Serializes the values Constants holds at this moment, so a first call stores whatever
		// defaults Constants starts with.
		formatData();
		// commit() writes synchronously and blocks until the value is stored, unlike apply().
		mAppPrefs.edit().putString(GAME_DATA, gameData).commit();
		print("init gameData=" + gameData);
	}
	
	public void save() {
		formatData();
		mAppPrefs.edit().putString(GAME_DATA, gameData).commit();
	}
	
	public void get() {
		// A missing key means no record has been saved yet, so the current Constants values are
		// stored rather than replaced.
		if(mAppPrefs.getString(GAME_DATA, null) == null) init();
		else {
			gameData = mAppPrefs.getString(GAME_DATA, null);
			anyalizeData();
		}
	}
	
	public void formatData() {
		
		// get all data
		gameData = "";
		gameData += Constants.deathbyShark_alltime_easy+"|";// easy mode max
		gameData += Constants.deathbyHelicopter_alltime_easy+"|";
		gameData += Constants.deathbySea_alltime_easy+"|";
		gameData += Constants.deathbyUFO_alltime_easy+"|";
		gameData += Constants.deathbyCloudy_alltime_easy+"|";
		
		gameData += Constants.deathbyShark_previousgame_easy+"|";// easy mode:prev
		gameData += Constants.deathbyHelicopter_previousgame_easy+"|";
		gameData += Constants.deathbySea_previousgame_easy+"|";
		gameData += Constants.deathbyUFO_previousgame_easy+"|";
		gameData += Constants.deathbyCloudy_previousgame_easy+"|";
		
		gameData += Constants.deathbyShark_alltime_normal+"|"; // normal mode: max
		gameData += Constants.deathbyHelicopter_alltime_normal+"|";
		gameData += Constants.deathbySea_alltime_normal+"|";
		gameData += Constants.deathbyUFO_alltime_normal+"|";
		gameData += Constants.deathbyCloudy_alltime_normal+"|";
		
		gameData += Constants.deathbyShark_previousgame_normal+"|"; //normal mode: prev
		gameData += Constants.deathbyHelicopter_previousgame_normal+"|";
		gameData += Constants.deathbySea_previousgame_normal+"|";
		gameData += Constants.deathbyUFO_previousgame_normal+"|";
		gameData += Constants.deathbyCloudy_previousgame_normal+"|";
		
		gameData += Constants.highestscore_normal+"|";
		gameData += Constants.mostrecentscore_normal+"|";
		gameData += Constants.averagescore_normal+"|";
		gameData += Constants.highestscore_easy+"|";
		gameData += Constants.mostrecentscore_easy+"|";
		gameData += Constants.averagescore_easy+"|";
		gameData += Constants.musicCount+"|";
		gameData += Constants.easyMode+"|";
		gameData += Constants.isAskEachTime+"|";
		gameData += Constants.isSoundFxOn+"|";
		gameData += Constants.isMusicOn+"|";
		gameData += Constants.deathbyMode_alltime+"|";
		
		print("formatdata:"+gameData);
	}
	
	public void anyalizeData(){
		print("anyalizeData:"+gameData);
		// Example: "3|0|..." sets deathbyShark_alltime_easy to 3 at count 0, then drops "3|" and
		// reads "0" at count 1.
		dataCount = 0;
		// Runs while a pipe remains; because each field ends in one, the final field is still
		// parsed and leaves an empty string, which ends the loop.
		while(gameData.indexOf("|")!=-1) {
			switch(dataCount){
			case 0:	
				// Integer.parseInt throws NumberFormatException on non-numeric text; nothing here
				// catches it, so it propagates out of get().
				Constants.deathbyShark_alltime_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 1:
				Constants.deathbyHelicopter_alltime_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|")));break; 
			case 2:
				Constants.deathbySea_alltime_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|")));break; 
			case 3:
				Constants.deathbyUFO_alltime_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|")));break; 
			case 4:
				Constants.deathbyCloudy_alltime_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break; 
			case 5:
				Constants.deathbyShark_previousgame_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break; 
			case 6:
				Constants.deathbyHelicopter_previousgame_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break; 
			case 7:
				Constants.deathbySea_previousgame_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break; 
			case 8:
				Constants.deathbyUFO_previousgame_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break; 
			case 9:
				Constants.deathbyCloudy_previousgame_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break; 
			case 10:
				Constants.deathbyShark_alltime_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 11:
				Constants.deathbyHelicopter_alltime_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 12:
				Constants.deathbySea_alltime_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 13:
				Constants.deathbyUFO_alltime_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 14:
				Constants.deathbyCloudy_alltime_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 15:
				Constants.deathbyShark_previousgame_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 16:
				Constants.deathbyHelicopter_previousgame_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;					
			case 17:
				Constants.deathbySea_previousgame_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;	
			case 18:
				Constants.deathbyUFO_previousgame_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;					
			case 19:
				Constants.deathbyCloudy_previousgame_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;											
			case 20:
				Constants.highestscore_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 21:
				Constants.mostrecentscore_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 22:
				Constants.averagescore_normal = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 23:
				Constants.highestscore_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 24:
				Constants.mostrecentscore_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 25:
				Constants.averagescore_easy = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			case 26:
				Constants.musicCount = 
					Integer.parseInt(gameData.substring(0,gameData.indexOf("|"))); break;
			// Only the exact text "false" gives false; any other text, including "False" or an
			// empty field, sets the flag true.
			case 27:
				if(gameData.substring(0,gameData.indexOf("|")).equals("false"))
					Constants.easyMode = false;
				else Constants.easyMode = true;
				break;
			case 28:
				if(gameData.substring(0,gameData.indexOf("|")).equals("false"))
					Constants.isAskEachTime = false;
				else Constants.isAskEachTime = true;
				break;
			case 29:
				if(gameData.substring(0,gameData.indexOf("|")).equals("false"))
					Constants.isSoundFxOn = false;
				else Constants.isSoundFxOn = true;
				break;
			case 30:
				if(gameData.substring(0,gameData.indexOf("|")).equals("false"))
					Constants.isMusicOn = false;
				else Constants.isMusicOn = true;
				break;	
			case 31:
				if(gameData.substring(0,gameData.indexOf("|")).equals("false"))
					Constants.deathbyMode_alltime = false;
				else Constants.deathbyMode_alltime = true;
				break;	
			}
		
			// Counts above 31 match no case, so extra trailing fields are skipped, and a shorter
			// record leaves the remaining Constants untouched.
			dataCount++;			  		
			try{gameData = gameData.substring(gameData.indexOf("|")+1);}
			catch(Exception e){print("data end");break;}
		}					
	}
	
	/**
	 * Logging hook from GameInterface; the body is empty, so every print call in this class does
	 * nothing.
	 */
	@Override
	public void print(String str){
	}
}
