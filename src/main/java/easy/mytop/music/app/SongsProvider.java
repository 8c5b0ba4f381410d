package easy.mytop.music.app;

import java.io.File;
import java.io.FilenameFilter;
import java.util.ArrayList;
import java.util.HashMap;

/**
 * Every getPlayList method clears and refills the same list and returns that instance, so a list
 * returned earlier changes on the next call.
 */
public class SongsProvider {
	// SDCard Path
	final String MEDIA_PATH = "/sdcard/Music";
	private ArrayList<HashMap<String, String>> songsList = new ArrayList<HashMap<String, String>>();

	/**
	 * Function to read all mp3 files from sdcard
	 * and store the details in ArrayList
	 * */
	public ArrayList<HashMap<String, String>> getPlayList(){
		
		//clear the songsList
		songsList.clear();
		
		File home = new File(MEDIA_PATH);

		File[] files = home.listFiles(new FileExtensionFilter());
		if (files != null && files.length > 0) {
			for (File file : home.listFiles(new FileExtensionFilter())) {
				HashMap<String, String> song = new HashMap<String, String>();
				// Drops the last four characters, the ".mp3" suffix; "song.mp3" becomes "song".
				song.put("songTitle", file.getName().substring(0, (file.getName().length() - 4)));
				song.put("songPath", file.getPath());
				
				// Adding each song to SongList
				songsList.add(song);
			}
		}
		// return songs list array
		return songsList;
	}
	

	/**
	 * Builds the play list in the given sequence order,
	 * using the download URL of each entry as the song path
	 * */
	public ArrayList<HashMap<String, String>> getPlayList_youtube(int[] sequence_int , ArrayList<HashMap<String, Object>> youtubeArray , int SerialNo){
		//clear the songsList
		songsList.clear();

		// Index maps a play position to an entry index, with -1 for an empty slot. Each
		// sequence_int value must be -1 or below SerialNo, and sequence_int needs at least
		// youtubeArray.size() items. If two entries share a position, the later one wins. Sequence
		// {2,-1,0} with SerialNo 3 plays entry 2, then entry 0.
		int[] Index=new int[SerialNo];
		for(int i=0;i<SerialNo;i++)
		{
			Index[i]=-1;
		}

		for(int i=0;i<youtubeArray.size();i++)
		{
			if(sequence_int[i]!=-1)
			{
				Index[sequence_int[i]]=i;
			}
		}
		for(int i=0;i<SerialNo;i++)
		{
			if( Index[i]!=-1 )
			{
				HashMap<String, Object> file = youtubeArray.get(Index[i]);
				File file2=new File((String) file.get("data"));
				HashMap<String, String> song = new HashMap<String, String>();
				song.put("songTitle", (String) file.get("title"));
				song.put("artist", (String) file.get("artist"));
				// This list plays from each entry's download URL, not from a local file.
				song.put("songPath", (String) file.get("downloadURL"));
				// Adding each song to SongList
				songsList.add(song);
			}



		}
		// return songs list array
		return songsList;
	}
	/**
	 * Builds the play list in the given sequence order from the
	 * completely downloaded entries whose files exist
	 * */
	public ArrayList<HashMap<String, String>> getPlayList(int[] sequence_int,ArrayList<HashMap<String, Object>> youtubeArray , int SerialNo){
		
		//clear the songsList
		songsList.clear();
		
		int[] Index=new int[SerialNo];
		for(int i=0;i<SerialNo;i++)
		{
			Index[i]=-1;
		}

		for(int i=0;i<youtubeArray.size();i++)
		{
			if(sequence_int[i]!=-1)
			{
				Index[sequence_int[i]]=i;
			}
		}
		for(int i=0;i<SerialNo;i++)
		{
			if( Index[i]!=-1 )
			{
				HashMap<String, Object> file = youtubeArray.get(Index[i]);
				// Only entries whose "percent" value is exactly "100 %" are added; every indexed
				// entry needs a "percent" value.
				if(file.get("percent").equals("100 %"))
				{
					File file2=new File((String) file.get("data"));
					if(file2.exists())
					{
						HashMap<String, String> song = new HashMap<String, String>();
						song.put("songTitle", (String) file.get("title"));
						song.put("artist", (String) file.get("artist"));
						song.put("songPath", (String) file.get("data"));
						// Adding each song to SongList
						songsList.add(song);
					}

				}

			}



		}
		// return songs list array
		return songsList;
	}

	/**
	 * Builds the play list from the entries whose files exist
	 * */
	public ArrayList<HashMap<String, String>> getPlayList(String itemsList,final ArrayList<HashMap<String, Object>> youtubeArray){
		//clear the songsList
		songsList.clear();

		// check for Songs
		for(int i=0;i<youtubeArray.size();i++)
		{

			HashMap<String, Object> file = youtubeArray.get(i);


			// Each entry needs a non-null "data" path; a null path makes new File throw.
			File file2=new File((String) file.get("data"));
			if(file2.exists())
			{
				HashMap<String, String> song = new HashMap<String, String>();
				song.put("songTitle", (String) file.get("title"));
				song.put("artist", (String) file.get("artist"));
				song.put("songPath", (String) file.get("data"));
				// Adding each song to SongList
				songsList.add(song);
			}

		}

		// return songs list array
		return songsList;
	}

	/**
	 * Builds a play list holding only the given song
	 * */
	public ArrayList<HashMap<String, String>> getPlayList(String songname,String artist,String path){
		//clear the songsList
		songsList.clear();

		// for playing the clicked item
		HashMap<String, String> song = new HashMap<String, String>();
		song.put("songTitle", songname);
		song.put("artist", artist); 
		song.put("songPath", path);

		// Adding each song to SongList
		songsList.add(song);

		// return songs list array
		return songsList;
	}
	/**
	 * Class to filter files which are having .mp3 extension
	 * */
	class FileExtensionFilter implements FilenameFilter {
		public boolean accept(File dir, String name) {
			// Matches only an all-lowercase or all-uppercase suffix; "a.Mp3" is skipped.
			return (name.endsWith(".mp3") || name.endsWith(".MP3"));
		}
	}
}
