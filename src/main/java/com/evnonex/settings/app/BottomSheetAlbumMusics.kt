/*
 * Shows a two-column grid of twelve bundled tracks plus a library button for picking a local audio
 * file, and applies whichever choice is made to SettingView's shared player, cover and title
 * views. A grid tap reaches audioPlayPause through the adapter, while a picked file goes through
 * onActivityResult or DownloadFilesTask into checkAudioFile; both paths fill the final* fields,
 * restart SettingView's music and write the keys "music", "music_name" and "music_cover_photo"
 * through editor. onCreateView must run before either path, because it sets preferences, editor,
 * context and currentApiVersion, which later code reads with !! or branches on. Above Q the
 * document picker opens straight away; at Q and below, storage permissions are requested first,
 * with Dexter dialogs as the fallback after a denial.
 */
package com.evnonex.settings.app

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.ProgressDialog
import android.content.ContentUris
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.Color
import android.media.MediaMetadataRetriever
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.preference.PreferenceManager
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowInsetsController
import android.view.WindowManager
import android.widget.Toast

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleObserver
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener
import com.kbeanie.multipicker.api.callbacks.AudioPickerCallback
import com.kbeanie.multipicker.api.entity.ChosenAudio
import com.evnonex.settings.app.databinding.ActivityAlbum2Binding
import com.tortavio.fatburningworkout.utils.Constants

import java.io.File
import java.io.FileOutputStream
import java.io.InputStream
import java.net.URL

/**
 * Bottom sheet that lists built-in tracks and lets the user pick a local audio file. A choice is
 * saved to shared preferences and pushed to SettingView's player, image and title. musicTitle and
 * albumThumb fill the header until a choice is made. When the system re-creates the sheet, they
 * come from the stored choice, as SettingView passes them.
 */
class BottomSheetAlbumMusics(
    private var musicTitle: String = SettingView.sharedPreferences.getString("music_name", "Ocean Flow")!!,
    private var albumThumb: Int = SettingView.sharedPreferences.getInt("music_cover_photo", R.drawable.bg1),
    private var context: Context = SettingView.context
) :
    BottomSheetDialogFragment(), MusicAlbumAdapter.MusicAlbumInterface, View.OnClickListener, AudioPickerCallback,
    LifecycleObserver {
    /**
     * Created on first use, which is in onCreateView; every later view access in this class reuses
     * the same instance.
     */
    private val binding by lazy {
        ActivityAlbum2Binding.inflate(
            layoutInflater
        )
    }

    // ArrayList to hold music list for this album
    private val musicList by lazy {
        // Filled by AddMusicTask and read by the adapter and by audioPlayPause, so grid positions
        // equal the order of the addMusicModel calls, with index 0 being "Ocean Flow".
        ArrayList<MusicAlbumModel>()
    }

    // Adapter for the music album RecyclerView
    private var musicAlbumAdapter: MusicAlbumAdapter? = null

    // Variables for storing last playing audio data
    private var finalMusic: String = ""
    /**
     * Cover drawable id of the current choice, with finalMusic above holding its track. It is -1
     * until onCreateView copies albumThumb in; built-in picks store the track's own cover, picked
     * files store nature_landscape.
     */
    private var finalCoverPicture = -1
    /**
     * Null until onCreateView copies musicTitle in; later it holds a track title or a picked
     * file's name.
     */
    private var finalMusicName: String? = null
    /**
     * Grid index of the last built-in track chosen in this sheet; -1 means none yet.
     */
    private var position = -1

    // Media Player for playing respective audios
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Cleared only by the back button, and by done, which clicks back. As a result, onPause pauses
     * SettingView's music when the sheet is left any other way, but keeps it playing when the user
     * closes the sheet with back or done.
     */
    private var albumHomeButtonisClicked = true
    /**
     * Created in onCreateView; the !! uses in audioPlayPause and checkAudioFile need that to have
     * happened first.
     */
    var editor: SharedPreferences.Editor? = null
    var preferences: SharedPreferences? = null

    // For permission purpose
    val MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE = 123
    /**
     * Request code used by requestPermissions in onClick and matched in
     * onRequestPermissionsResult, so the two must keep the same value.
     */
    private val PERMISSIONS_WRITE_EXTERNAL_STORAGE_Gallery = 100
    private val PERMISSIONS_STORAGE = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    /**
     * Request code for every audio picker started here, and the only code onActivityResult acts
     * on; it stays 0.
     */
    private var RESULT_LOAD_SONG = 0
    /**
     * onAudiosChosen goes on below Q only when this is non-null.
     */
    private var audioUri: Uri? = null
    private var dialogpick: ProgressDialog? = null
    /**
     * Debounce flag for the library button; onClick sets it and clears it one second later.
     */
    private var isClicked = false
    /**
     * Set from SDK_INT in onCreateView. If audioIntent ran before that, it would see 0 and take
     * its below-KITKAT branch.
     */
    private var currentApiVersion = 0
    /**
     * Registered in onCreate and unregistered in onDestroyView.
     */
    private var requestPermissionLauncher: ActivityResultLauncher<String>? = null

    /**
     * Fills the header from the constructor values, wires the buttons, then starts AddMusicTask;
     * the grid appears only when that task's onPostExecute attaches the adapter.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        currentApiVersion = android.os.Build.VERSION.SDK_INT
        preferences = PreferenceManager.getDefaultSharedPreferences(requireContext())
        editor = preferences?.edit()

        // initializing with the given music title and album cover
        finalMusicName = musicTitle
        finalCoverPicture = albumThumb
        // Replaces the constructor's context with the host context, which the toasts, permission
        // checks and RealPathUtil then use.
        this.context = requireContext()

        // For displaying album photo
        Glide.with(requireContext()).load(finalCoverPicture).into(binding.chosenAlbumPhoto)
        binding.musicTitle.text = finalMusicName
        // The playing animation shows from the start, before any track is chosen.
        binding.musicPlayingAnim.visibility = View.VISIBLE


        // For handling back and done button clicks
        binding.backButton.setOnClickListener {
            // Cleared before dismiss so that the onPause that follows leaves SettingView's music
            // playing.
            albumHomeButtonisClicked = false
            dismiss()
        }
        // Done reuses back's handler, including the flag change that keeps the music playing.
        binding.doneButton.setOnClickListener { binding.backButton.performClick() }

        // onClick tells this view apart by identity with binding.library.
        binding.library.setOnClickListener(this)

        // For populating the music list and initialising for this screen
        AddMusicTask().execute()
        return binding.root
    }

    /**
     * Only the storage request code from onClick is handled here. A grant of the first entry opens
     * the picker; that entry is the write permission, since onClick lists write before read. A
     * denial does nothing, and any other code goes to super.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        if (requestCode == PERMISSIONS_WRITE_EXTERNAL_STORAGE_Gallery) {
            if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                audioIntent()
                Log.e("TAG", "onreq")
            }
        } else {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Clears the ad-overlap flag that onClick set, on every result including a cancel. Only an OK
     * result for RESULT_LOAD_SONG is processed: its path is resolved through RealPathUtil and
     * accepted by extension alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Constants.inter_adOverlap = false
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == RESULT_LOAD_SONG) {
                if (data != null) {
                    try {
                        val audioUri = data.data
                        Log.e("TAG", "onact audioUri: $audioUri")
                        val path = RealPathUtil.getRealPath(context, audioUri)
                        Log.e("TAG", "onact format: $path")
                        Log.e("TAG", "format endsWith: " + path.endsWith("mp3"))
                        // Lowercase "mp3" is tested without a dot, so any name ending in mp3
                        // matches; the other endings need the dot and the exact case. For example,
                        // "song.Mp3" matches neither "mp3" nor ".MP3" and gets the only_mp3 toast.
                        if (path.endsWith("mp3") || path.endsWith(".MP3") || path.endsWith(
                                ".m4a"
                            ) || path.endsWith(".aac") || path.endsWith(".wav") || path.endsWith(".M4A") || path.endsWith(
                                ".AAC"
                            ) || path.endsWith(".WAV")
                        ) {
                            if (audioUri != null) {
                                // Checks the duration and a trial prepare, then applies the file
                                // as the new choice.
                                checkAudioFile(path, audioUri)
                            }
                        } else {
                            Toast.makeText(context, R.string.only_mp3, Toast.LENGTH_SHORT)
                                .show()
                        }
                    } catch (e: Exception) {
                        // Any exception ends here with the invalid_media_file toast, including a
                        // null path from RealPathUtil failing at endsWith.
                        Toast.makeText(context, R.string.invalid_media_file, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }

    /**
     * Required by MusicAlbumInterface and left empty here.
     */
    override fun setMyGuideAtPos(position: Int) {}
    /**
     * Called by the adapter. With playAction false it only pauses mediaPlayer. With true it makes
     * musicList[position] the current choice, restarts SettingView's player with the track's raw
     * id, saves the choice, and copies it onto SettingView's cover and title.
     */
    override fun audioPlayPause(position: Int, audioList: List<MusicAlbumModel>?, playAction: Boolean) {
        // Pause currently playing audio
        if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
            mediaPlayer!!.pause()
        }

        // Play Another audio of respective position
        if (playAction) {
            // position indexes musicList, the same list handed to the adapter in setAdapter, so
            // both must keep the same order.
            val modelClass = musicList[position]
            val music = modelClass.music
            this.position = position
            // The raw resource id is stored as decimal text so the "music" key can also hold a
            // file path; toInt below turns it back into an id.
            finalMusic = music.toString()
            finalCoverPicture = modelClass.albumCoverPicture
            finalMusicName = modelClass.musicTitle

            // Displaying this audio album image on the chosen album view
            Glide.with(requireContext()).load(modelClass.albumCoverPicture).into(binding.chosenAlbumPhoto)
            binding.musicTitle.text = modelClass.musicTitle

            // The player is restarted only when SettingView.musicMediaPlayer is non-null; a
            // playing player is released before setMusic. The preferences below are written in
            // either case.
            if (SettingView.musicMediaPlayer != null) {
                if (SettingView.musicMediaPlayer.isPlaying) {
                    SettingView.musicMediaPlayer.release()
                    binding.musicTitle.isSelected = true
                    binding.musicPlayingAnim.visibility = View.VISIBLE
                    SettingView.setMusic(finalMusic.toInt())
                } else {
                    binding.musicTitle.isSelected = true
                    binding.musicPlayingAnim.visibility = View.VISIBLE
                    SettingView.setMusic(finalMusic.toInt())
                }
            }
            // These are the keys the constructor defaults read, so a re-created sheet starts from
            // this choice.
            editor!!.putString("music", finalMusic)
            editor!!.putString("music_name", finalMusicName)
            editor!!.putInt("music_cover_photo", finalCoverPicture)
            editor!!.apply()

            // Mirrors the choice onto SettingView's own cover and title views.
            Glide.with(requireContext()).load(finalCoverPicture).into(SettingView.getMusicCoverPic())
            SettingView.getMusicNameView().setText(finalMusicName)
        }
    }

    // For Adding audio files to it's respective albums or list
    private fun addMusicModel(musicTitle: String, coverPhoto: Int, musicAuthor: String, music: Int) {
        // Appends in call order. It runs on AddMusicTask's background thread, before setAdapter
        // reads the list.
        val model = MusicAlbumModel(musicTitle, coverPhoto, musicAuthor, music)
        musicList.add(model)
    }

    // Method for selecting an audio file from local storage
    fun audioIntent() {
        if (currentApiVersion < Build.VERSION_CODES.KITKAT) {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "audio/*"
            if (currentApiVersion >= Build.VERSION_CODES.HONEYCOMB) {
                // EXTRA_LOCAL_ONLY limits the chooser to content already on the device.
                intent.putExtra(Intent.EXTRA_LOCAL_ONLY, true)
            }
            startActivityForResult(intent, RESULT_LOAD_SONG)
        } else if (currentApiVersion == Build.VERSION_CODES.Q) {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "audio/*"
                putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    Uri.parse("content://com.android.externalstorage.documents/document/primary%3AMusic")
                )
            }
            startActivityForResult(intent, RESULT_LOAD_SONG)
        } else {
            val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                addCategory(Intent.CATEGORY_OPENABLE)
                type = "audio/*"
                putExtra(
                    DocumentsContract.EXTRA_INITIAL_URI,
                    Uri.parse("content://com.android.externalstorage.documents/document/primary%3AMusic")
                )
            }
            startActivityForResult(intent, RESULT_LOAD_SONG)
        }
    }

    /**
     * Builds the twelve-entry list on a background thread, then attaches the adapter on the main
     * thread. musicList is never cleared, so running the task again would append another twelve
     * entries.
     */
    @SuppressLint("StaticFieldLeak")
    inner class AddMusicTask : AsyncTask<Void?, Void?, Void?>() {
        override fun onPostExecute(aVoid: Void?) {
            super.onPostExecute(aVoid)
            // The adapter is created only after the list is complete, so the grid never shows a
            // partly filled list.
            setAdapter()
        }

        override fun doInBackground(vararg voids: Void?): Void? {
            // This call order fixes the grid positions; entry 0 matches the constructor defaults,
            // title "Ocean Flow" and cover bg1.
            addMusicModel("Ocean Flow", R.drawable.bg1, "English", R.raw.music_1)
            addMusicModel("Healing Energy", R.drawable.bg2, "English", R.raw.music_2)
            addMusicModel("Rainforest", R.drawable.bg3, "English", R.raw.music_3)
            addMusicModel("Soft Grace", R.drawable.bg4, "English", R.raw.music_4)
            addMusicModel("Ease anxiety", R.drawable.bg5, "English", R.raw.music_5)
            addMusicModel("Silent Saunas", R.drawable.bg6, "English", R.raw.music_6)
            addMusicModel("Dreamscape", R.drawable.bg7, "English", R.raw.music_7)
            addMusicModel("Space Radiate", R.drawable.bg8, "English", R.raw.music_8)
            addMusicModel("Wings of Light", R.drawable.bg9, "English", R.raw.music_9)
            addMusicModel("Calmness", R.drawable.bg10, "English", R.raw.music_10)
            addMusicModel("Blossom", R.drawable.bg11, "English", R.raw.music_11)
            addMusicModel("Rising sun", R.drawable.bg12, "English", R.raw.music_12)
            return null
        }
    }

    /**
     * Handles only the library button: logs the event, pauses mediaPlayer, debounces, and then
     * opens the picker or asks for storage permissions.
     */
    override fun onClick(view: View?) {
        if (view === binding.library) {
            SettingView.eventlogs(SettingView.context, "settingsscreen", "choosefromgallery")
            val writePermission = Manifest.permission.WRITE_EXTERNAL_STORAGE
            val readPermission = Manifest.permission.READ_EXTERNAL_STORAGE
            // Cleared again in onActivityResult, onAudiosChosen and onError, so it stays true
            // while the picker is open.
            Constants.inter_adOverlap = true

            // Pause currently playing audio
            if (mediaPlayer != null && mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                binding.musicPlayingAnim.visibility = View.INVISIBLE
                binding.musicTitle.isSelected = false
            }

            // A second tap within one second returns here, but the pause above still runs on every
            // tap.
            if (isClicked) return
            isClicked = true
            view?.postDelayed({ isClicked = false }, 1000)

            // Above Q the document picker opens without storage permissions. At Q and below, both
            // storage permissions are requested when either is missing, else the picker opens.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                    addCategory(Intent.CATEGORY_OPENABLE)
                    type = "audio/*"
                    putExtra(
                        DocumentsContract.EXTRA_INITIAL_URI,
                        Uri.parse("content://com.android.externalstorage.documents/document/primary%3AMusic")
                    )
                }
                startActivityForResult(intent, RESULT_LOAD_SONG)
            } else {
                if (
                    ContextCompat.checkSelfPermission(
                        context,
                        writePermission
                    ) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        context,
                        readPermission
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // Asked by this fragment, so the result reaches its onRequestPermissionsResult,
                    // which opens the picker.
                    requestPermissions(
                        arrayOf(writePermission, readPermission),
                        PERMISSIONS_WRITE_EXTERNAL_STORAGE_Gallery
                    )
                } else {
                    // Both storage permissions are already held, so the picker opens directly.
                    audioIntent()
                }
            }
        }
    }

    /**
     * Shows a cancelable dialog whose text embeds msg. Yes requests READ_MEDIA_AUDIO from
     * TIRAMISU, only when it is not held; READ_EXTERNAL_STORAGE from M; and below M the given
     * permission through the host activity. Every branch uses
     * MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE, which onRequestPermissionsResult passes on to
     * super.
     */
    private fun showPermissionNecessaryDialog(msg: String, context: Context, permission: String) {
        val alertBuilder = AlertDialog.Builder(context)
        alertBuilder.setCancelable(true)
        alertBuilder.setTitle(R.string.permission_necessary)
        alertBuilder.setMessage(context.getString(R.string.permission_is_necessary, msg))
        alertBuilder.setPositiveButton(android.R.string.yes) { dialog, which ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_AUDIO
                    ) != PackageManager.PERMISSION_GRANTED
                    && !shouldShowRequestPermissionRationale("112")
                ) {
                    requestPermissions(
                        arrayOf(Manifest.permission.READ_MEDIA_AUDIO),
                        MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                    )
                }
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermissions(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE),
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                )
            } else {
                ActivityCompat.requestPermissions(
                    context as Activity, arrayOf(permission),
                    MY_PERMISSIONS_REQUEST_READ_EXTERNAL_STORAGE
                )
            }
        }
        val alert = alertBuilder.create()
        alert.show()
    }

    /**
     * Asks the package manager about this app's own package, unlike the ContextCompat checks in
     * onClick.
     */
    private fun hasPermission(permission: String): Boolean {
        return context.applicationContext.packageManager.checkPermission(
            permission,
            context.applicationContext.packageName
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * Dismiss failures are printed, not rethrown. A null dialogpick makes the call do nothing, so
     * callers may call it repeatedly.
     */
    private fun dismissDialog() {
        try {
            dialogpick?.dismiss()
        } catch (e: Exception) {
            e.printStackTrace()

        }
    }

    /**
     * Two columns. The adapter gets this fragment as its MusicAlbumInterface, so taps come back to
     * audioPlayPause.
     */
    fun setAdapter() {
        musicAlbumAdapter = MusicAlbumAdapter(musicList, requireContext(), this)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        binding.rvMusicAlbums.layoutManager = layoutManager
        binding.rvMusicAlbums.adapter = musicAlbumAdapter
    }


    /**
     * Pauses mediaPlayer when it is playing. SettingView's music is paused as well, and marked as
     * not playing on both animations, unless back or done closed the sheet.
     */
    override fun onPause() {
        super.onPause()
        // Pausing audio when the screen is paused
        if (mediaPlayer != null) {
            if (mediaPlayer!!.isPlaying) {
                mediaPlayer!!.pause()
                binding.musicPlayingAnim.visibility = View.INVISIBLE
                binding.musicTitle.isSelected = false
            }
        }
        if (albumHomeButtonisClicked && SettingView.musicMediaPlayer != null && SettingView.musicMediaPlayer.isPlaying) {
            SettingView.musicMediaPlayer.pause()
            binding.musicPlayingAnim.visibility = View.INVISIBLE
            binding.musicTitle.isSelected = false
            SettingView.getMusicPlayingAnim().visibility = View.INVISIBLE
            SettingView.setMediaPlayerIsPlaying(false)
        }
    }

    /**
     * If SettingView's player is still playing, shows both animations again and marks SettingView
     * as playing.
     */
    override fun onResume() {
        super.onResume()
        if (SettingView.musicMediaPlayer != null) {
            if (SettingView.musicMediaPlayer.isPlaying) {
                SettingView.getMusicPlayingAnim().visibility = View.VISIBLE
                SettingView.setMediaPlayerIsPlaying(true)
                binding.musicPlayingAnim.visibility = View.VISIBLE
                binding.musicTitle.isSelected = false
            }
        }
    }

    /**
     * Copies the selected content, audioPathUri, into app storage in the background, and
     * doInBackground returns the copy's path. onPostExecute then checks the extension and hands
     * the path to checkAudioFile. If the copy fails, copiedPath stays null and the user sees "audio
     * not supported".
     */
    inner class DownloadFilesTask(var audioPathUri: Uri?) :
        AsyncTask<URL?, Int?, String?>() {
        /**
         * Set in doInBackground and read in onPostExecute, so it holds the same value as the s
         * argument.
         */
        var copiedPath: String? = null
        override fun doInBackground(vararg params: URL?): String? {
            try {
                if (audioPathUri != null) {
                    // The copy goes to filesDir/audiotrimmerScope. An exception is printed and
                    // leaves copiedPath null.
                    copiedPath = copyFileToInternalStorage(audioPathUri!!, "audiotrimmerScope")
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return copiedPath
        }

        override fun onPostExecute(s: String?) {
            super.onPostExecute(s)
            dismissDialog()
            if (copiedPath != null) {
                // Same extension set as onActivityResult, except that uppercase is tested as "MP3"
                // without a dot; "x.mp3" passes through "mp3".
                if (!copiedPath!!.endsWith("MP3") && !copiedPath!!.endsWith("mp3") && !copiedPath!!.endsWith(".m4a") && !copiedPath!!.endsWith(
                        ".aac"
                    ) && !copiedPath!!.endsWith(".wav") && !copiedPath!!.endsWith(".M4A") && !copiedPath!!.endsWith(".AAC") && !copiedPath!!.endsWith(
                        ".WAV"
                    )
                ) {
                    dismissDialog()
                    Toast.makeText(context, R.string.audio_not_supported, Toast.LENGTH_LONG).show()
                    return
                }
                if (audioPathUri != null) {
                    // checkAudioFile gets the copy's path, so the metadata read and the trial
                    // prepare work on the local copy.
                    checkAudioFile(copiedPath!!, audioPathUri!!)
                }
            } else {
                dismissDialog()
                Toast.makeText(context, R.string.audio_not_supported, Toast.LENGTH_LONG).show()
            }
        }

    }

    /**
     * Maps a URI to a filesystem path. External-storage documents use their "primary:relative" id,
     * downloads use a "raw:" prefix or a downloads content lookup, media documents use their type
     * and _id, plain content URIs use the data column, and file URIs use their path. Anything
     * else, including non-primary storage, returns null. For example, the document id
     * "primary:Music/a.mp3" gives the external storage directory plus "/Music/a.mp3".
     */
    private fun getPathFromURI(context: Context, uri: Uri): String? {
        // DocumentProvider
        if (DocumentsContract.isDocumentUri(context, uri)) { // ExternalStorageProvider
            if (ImageFilePath.isExternalStorageDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                if ("primary".equals(type, ignoreCase = true)) {
                    return Environment.getExternalStorageDirectory()
                        .toString() + "/" + split[1]
                }
            } else if (ImageFilePath.isDownloadsDocument(uri)) {
                val id = DocumentsContract.getDocumentId(uri)
                if (id.startsWith("raw")) {
                    // Strips the first "raw:" so "raw:/sdcard/a.mp3" becomes "/sdcard/a.mp3". The
                    // test above checks only for "raw" with no colon.
                    return id.replaceFirst("raw:".toRegex(), "")
                }
                // An id that is not numeric makes Long.valueOf throw NumberFormatException, which
                // reaches the caller.
                val contentUri = ContentUris.withAppendedId(
                    Uri.parse("content://downloads/public_downloads"),
                    java.lang.Long.valueOf(id)
                )
                return ImageFilePath.getDataColumn(
                    context,
                    contentUri,
                    null,
                    null
                )
            } else if (ImageFilePath.isMediaDocument(uri)) {
                val docId = DocumentsContract.getDocumentId(uri)
                val split = docId.split(":").toTypedArray()
                val type = split[0]
                // For any type other than image, video or audio, contentUri stays null and is
                // passed on as it is.
                var contentUri: Uri? = null
                if ("image" == type) {
                    contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                } else if ("video" == type) {
                    contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                } else if ("audio" == type) {
                    contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                }
                // Selects the row whose _id is the part of the document id after the colon.
                val whereClause: String? = "_id=?"
                val selectionArgs = arrayOf(
                    split[1]
                )
                return ImageFilePath.getDataColumn(
                    context,
                    contentUri,
                    whereClause,
                    selectionArgs
                )
            }
        } else if ("content".equals(uri.scheme, ignoreCase = true)) {
            return ImageFilePath.getDataColumn(context, uri, null, null)
        } else if ("file".equals(uri.scheme, ignoreCase = true)) {
            return uri.path
        }
        return null
    }

    /**
     * durationSeconds holds whole seconds. A duration string of "2500" gives 2500
     * / 1000 = 2, which is below the limit of 3 and shows the toast. A file with no duration
     * metadata throws at the !! and is caught, so the value stays 0 and gets the same toast. Only a
     * file of three seconds or longer that a trial MediaPlayer prepare opens is played and saved.
     */
    private fun checkAudioFile(audiopath: String, uri: Uri) {
        dismissDialog()
        var durationSeconds = 0
        try {
            val retriever = MediaMetadataRetriever()
            retriever.setDataSource(audiopath)
            val durationStr = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)!!
            val durationMillis = durationStr.toInt()
            durationSeconds = (durationMillis.toLong() / 1000).toInt()
            retriever.release()
            if (durationSeconds < 3) {
                Toast.makeText(requireContext(), R.string.audio_not_supported_title, Toast.LENGTH_SHORT).show()
                return
            }
            // On failure, the one-argument checkAudioFile has already shown its toast.
            // durationSeconds is at least 3 here, so no second toast follows.
            if (!checkAudioFile(audiopath)) return

            finalMusic = audiopath
            // A picked file has no cover of its own, so a fixed drawable is shown and saved.
            finalCoverPicture = R.drawable.nature_landscape
            // The title is the bare file name with its extension, for example "song.mp3".
            finalMusicName = File(audiopath).name

            Glide.with(requireContext()).load(finalCoverPicture).into(binding.chosenAlbumPhoto)
            binding.musicTitle.text = File(audiopath).name


            if (SettingView.musicMediaPlayer != null && SettingView.musicMediaPlayer.isPlaying) {
                SettingView.musicMediaPlayer.release()
                binding.musicTitle.isSelected = true
                binding.musicPlayingAnim.visibility = View.VISIBLE
                // This setMusic call takes the path string, where audioPlayPause passes an Int
                // resource id.
                SettingView.setMusic(finalMusic)
            } else {
                binding.musicTitle.isSelected = true
                binding.musicPlayingAnim.visibility = View.VISIBLE
                SettingView.setMusic(finalMusic)
            }
            // Same keys as audioPlayPause, so "music" now holds a path rather than a number, and
            // readers of that key must handle both forms.
            editor!!.putString("music", finalMusic)
            editor!!.putString("music_name", finalMusicName)
            editor!!.putInt("music_cover_photo", finalCoverPicture)
            editor!!.apply()
            Glide.with(requireContext()).load(finalCoverPicture).into(SettingView.getMusicCoverPic())
            SettingView.getMusicNameView().text = finalMusicName
        } catch (e: Exception) {
            dismissDialog()
            e.printStackTrace()
        }
        // A file whose metadata read threw above ends in the same toast as a short one.
        if (durationSeconds < 3) {
            Toast.makeText(requireContext(), R.string.audio_not_supported_title, Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Makes the window fill the screen and hides the status and navigation bars. From R this uses
     * insetsController, with bars that reappear briefly on a swipe; below R it uses
     * layout-no-limits plus fullscreen and immersive-sticky system UI flags.
     */
    fun hidesystemBars(activity: Activity) {
        val attributes = activity.window.attributes
        attributes.width = WindowManager.LayoutParams.MATCH_PARENT
        attributes.height = WindowManager.LayoutParams.MATCH_PARENT
        activity.window.attributes = attributes
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity.window.statusBarColor = Color.TRANSPARENT;
            activity.window.setDecorFitsSystemWindows(false)
            if (activity.window.insetsController != null) {
                activity.window.insetsController!!
                    .hide(WindowInsets.Type.statusBars() or WindowInsets.Type.navigationBars())
                activity.window.insetsController!!.systemBarsBehavior =
                    WindowInsetsController.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            }
        } else {
            activity.window.setFlags(
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
            activity.window.decorView.systemUiVisibility = (View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION // hide nav bar
                    or View.SYSTEM_UI_FLAG_FULLSCREEN
                    or View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY)
        }

    }

    /**
     * Explains how to grant access, with message text chosen by API level. Go to settings closes
     * the dialog and opens this app's details screen; cancel only closes it.
     */
    fun showSettingsDialog(activity: DialogFragment) {
        val builder: androidx.appcompat.app.AlertDialog.Builder =
            androidx.appcompat.app.AlertDialog.Builder(activity.requireContext())
        builder.setTitle(R.string.allow_access_media)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            builder.setMessage(R.string.steps_photos_videos)
        } else {
            builder.setMessage(R.string.steps_storage)
        }
        builder.setPositiveButton(
            R.string.goto_settings
        ) { dialog, which ->
            dialog.cancel()
            openSettings(activity.requireActivity())
        }
        builder.setNegativeButton(
            R.string.cancel
        ) { dialog, which -> dialog.cancel() }
        builder.show()
    }

    private fun openSettings(activity: Activity) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", activity.packageName, null)
        intent.setData(uri)
        // Started on the host activity with code 101, which is not a code this fragment's
        // onActivityResult acts on.
        activity.startActivityForResult(intent, 101)
    }

    /**
     * Prepares a MediaPlayer synchronously on the calling thread, only to test whether the file
     * opens, and returns whether it did. Any exception shows the "Unsupported" toast.
     */
    private fun checkAudioFile(audiopath: String): Boolean {
        var mediaPlayer: MediaPlayer? = null
        mediaPlayer = try {
            val mediaPlayer = MediaPlayer()
            mediaPlayer.setDataSource(audiopath)
            mediaPlayer.prepare()
            mediaPlayer
        } catch (e: Exception) {
            e.printStackTrace()
            Toast.makeText(context, R.string.unsupported_audio_file, Toast.LENGTH_SHORT).show()
            return false
        }
        // The trial player exists only for this test and is released right away; playback itself
        // goes through SettingView.setMusic.
        mediaPlayer.release()
        return true
    }

    /**
     * Picker callback. From Q up, the first chosen audio's originalPath goes to DownloadFilesTask,
     * which runs its own checks, and path stays null so the block below is skipped. Below Q,
     * audioUri is resolved through getPathFromURI and filtered by extension. An empty list throws
     * at audio[0] from Q up.
     */
    override fun onAudiosChosen(audio: List<ChosenAudio>) {
        Constants.inter_adOverlap = false
        var path: String? = null
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            DownloadFilesTask(android.net.Uri.parse(audio[0].originalPath)).execute()
        } else {
            audioUri?.let {
                path = getPathFromURI(requireContext(), it)
            }
        }
        // Copied into a val because path is a var captured by the lambda, so Kotlin cannot
        // smart-cast it to non-null.
        val chosenPath = path
        if (chosenPath != null) {
            if (chosenPath.endsWith("mp3") || chosenPath.endsWith(".MP3") || chosenPath.endsWith(".m4a") || chosenPath.endsWith(".aac") || chosenPath.endsWith(
                    ".wav"
                ) || chosenPath.endsWith(".M4A") || chosenPath.endsWith(".AAC") || chosenPath.endsWith(".WAV")
            ) {
                if (audioUri != null) {
                    checkAudioFile(chosenPath, audioUri!!)
                }
            } else {
                dismissDialog()
                Toast.makeText(requireContext(), R.string.audio_not_supported_title, Toast.LENGTH_LONG).show()
            }
        }
    }

    /**
     * Copies the content behind uri into filesDir, or filesDir/newDirName when that name is
     * non-empty, and returns the target path, or null when the copy throws. Example: for a display
     * name of song.mp3 the result is filesDir/audiotrimmerScope/song.mp3. If the cursor is null,
     * name is null and the file is named "null".
     */
    private fun copyFileToInternalStorage(uri: Uri, newDirName: String): String? {
        val returnCursor: Cursor? = requireActivity().contentResolver.query(
            /* uri = */ uri, /* projection = */
            arrayOf(
                OpenableColumns.DISPLAY_NAME,
                OpenableColumns.SIZE
            ), /* selection = */ null, /* selectionArgs = */
            null, /* sortOrder = */
            null
        )

        // Get the column indexes, move to the first row and read the file name and size
        val nameIndex: Int? = returnCursor?.getColumnIndex(OpenableColumns.DISPLAY_NAME)
        val sizeIndex: Int? = returnCursor?.getColumnIndex(OpenableColumns.SIZE)
        returnCursor?.moveToFirst()
        // Only the last path segment is used so the name cannot leave the target directory
        val name: String? = nameIndex?.let { returnCursor!!.getString(it) }?.let { File(it).name }
        // Becomes the text form of the byte count, or "null" when there is no cursor.
        val size: String? = (sizeIndex?.let { returnCursor!!.getLong(it) }).toString()
        val output: File = if (newDirName != "") {
            val dir = File("${requireActivity().filesDir}/$newDirName")
            if (!dir.exists()) {
                // mkdir creates a single level, which is enough because filesDir already exists.
                dir.mkdir()
            }
            File("${requireActivity().filesDir}/$newDirName/$name")
        } else {
            File("${requireActivity().filesDir}/$name")
        }
        try {
            val inputStream: InputStream? = requireActivity().contentResolver.openInputStream(uri)
            val outputStream = FileOutputStream(output)
            var read = 0
            val bufferSize = 1024
            val buffers = ByteArray(bufferSize)
            // Each read stores its count in read, and only that many bytes are written, so the
            // last, partly filled buffer adds no padding. The loop ends when read returns -1.
            while (inputStream?.read(buffers).also {
                    if (it != null) {
                        read = it
                    }
                } != -1) {
                outputStream.write(buffers, 0, read)
            }
            inputStream?.close()
            outputStream.close()
        } catch (ignore: Exception) {
            return null
        }
        return output.path
    }

    /**
     * Picker error: only the ad-overlap flag set in onClick is cleared, and nothing is shown to
     * the user.
     */
    override fun onError(error: String?) {
        Log.e("TAG", "onerror")
        Constants.inter_adOverlap = false

    }

    /**
     * The launcher is registered here because registerForActivityResult must be called before the
     * fragment is started. A grant opens the audio picker; a denial falls back to Dexter through
     * permissionGranted.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestPermissionLauncher =
            registerForActivityResult(
                ActivityResultContracts.RequestPermission()
            ) { isGranted: Boolean ->
                if (isGranted) {
                    // Permission is granted, open the audio picker
                    val intent = Intent(Intent.ACTION_OPEN_DOCUMENT).apply {
                        addCategory(Intent.CATEGORY_OPENABLE)
                        type = "audio/*"
                        putExtra(
                            DocumentsContract.EXTRA_INITIAL_URI,
                            Uri.parse("content://com.android.externalstorage.documents/document/primary%3AMusic")
                        )
                    }
                    // Uses the same request code as audioIntent, so the result reaches
                    // onActivityResult in the same way.
                    startActivityForResult(intent, RESULT_LOAD_SONG)
                } else {
                    // Permission denied, ask again through Dexter
                    permissionGranted(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                }
            }
    }

    /**
     * Runs a Dexter check for one permission: a grant opens the picker through audioIntent, a
     * permanent denial shows the settings dialog, and a needed rationale shows
     * showPermissionDialog. The returned value is isgranted as it stands when check() returns.
     */
    fun permissionGranted(cxt: Context, permission: String?): Boolean {
        var isgranted = false
        Dexter.withContext(requireContext())
            .withPermission(permission)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(permissionGrantedResponse: PermissionGrantedResponse) {
                    isgranted = true
                    audioIntent()
                }

                override fun onPermissionDenied(permissionDeniedResponse: PermissionDeniedResponse) {
                    // check for permanent denial of permission
                    if (permissionDeniedResponse.isPermanentlyDenied) {
                        showSettingsDialog(this@BottomSheetAlbumMusics)
                    }
                }

                override fun onPermissionRationaleShouldBeShown(
                    permissionRequest: PermissionRequest,
                    permissionToken: PermissionToken
                ) {
                    showPermissionDialog(this@BottomSheetAlbumMusics, permissionToken)
                }
            }).check()
        return isgranted
    }

    /**
     * Lets the user decide on a Dexter rationale: OK continues the pending request, while Cancel
     * or dismissing the dialog cancels it through the token.
     */
    @SuppressLint("ResourceType")
    fun showPermissionDialog(activity: DialogFragment, permissionToken: PermissionToken) {
        androidx.appcompat.app.AlertDialog.Builder(activity.requireContext()).setMessage(R.string.MSG_ASK_PERMISSION)
            .setNegativeButton(
                android.R.string.cancel
            ) { dialog, which ->
                dialog.dismiss()
                permissionToken.cancelPermissionRequest()
            }
            .setPositiveButton(
                android.R.string.ok
            ) { dialog, which ->
                dialog.dismiss()
                permissionToken.continuePermissionRequest()
            }
            .setOnDismissListener { dialog -> permissionToken.cancelPermissionRequest() }
            .show()
    }

    /**
     * The launcher registered in onCreate is released before the view goes away.
     */
    override fun onDestroyView() {
        if (requestPermissionLauncher != null) {
            requestPermissionLauncher!!.unregister()
        }
        super.onDestroyView()
    }

    /**
     * Sets SettingView.clickedHomeButton on every dismiss, whichever button or gesture closed the
     * sheet.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        SettingView.clickedHomeButton = true
    }
}
