/*
 * Shows a bottom sheet where the user picks a voice guide, hears its sample clip and has the
 * choice saved. When the sheet opens, onCreateView gets the default shared preferences.
 * VoiceGuideTask then fills the shared GuideActivity.guideList in the background if it is empty,
 * and back on the main thread it shows the constructor's guide in the header and attaches a
 * two-column grid adapter. Taps from the adapter arrive in audioPlayPause, which pauses any
 * playing clip, copies the tapped guide into the fields, saves them and plays its clip through
 * setMusic. The MediaPlayer and indicator views belong to SettingView and are shared with it, and
 * onDestroy asks SettingView to refresh its guide voice.
 */
package com.evnonex.settings.app

import android.annotation.SuppressLint
import android.content.SharedPreferences
import android.media.MediaPlayer
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.preference.PreferenceManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.GridLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.evnonex.settings.app.databinding.ActivityGuideBinding

/**
 * The constructor values are the guide shown when the sheet opens; they are vars because
 * audioPlayPause overwrites them with each chosen guide and then saves them to preferences.
 */
class BottomSheetGuide(
    private var guideName: String,
    private var guidePhoto: Int,
    private var guideCountry: Int,
    private var guideLanguage: String,
    private var guideVoice: String,
    private var guideVoiceCode: String,
    private var guideVoiceLocale: String
) :
    BottomSheetDialogFragment(), GuideVoiceAdapter.GuideInterface,  View.OnClickListener{
    private var guideVoiceAdapter: GuideVoiceAdapter? = null
    /**
     * Inflated on first access, which happens in onCreateView; the task, the player listeners and
     * the click handling all reuse this same binding.
     */
    private val binding: ActivityGuideBinding by lazy {
        ActivityGuideBinding.inflate(
            this.layoutInflater
        )
    }
    /**
     * Both stay null until onCreateView runs; until then the safe calls in audioPlayPause skip
     * saving instead of failing.
     */
    private var editor: SharedPreferences.Editor? = null
    private var preferences: SharedPreferences? = null
    /**
     * Appends without any duplicate check, so the list must only be filled when it is empty.
     */
    private fun addGuideToList(guideName:String, guidePhoto:Int, guideVoiceLanguage:String, guideVoice:String, guideCountry:Int)
    {
        GuideActivity.guideList.add(GuidePojo(guideName , guidePhoto, guideVoiceLanguage, guideVoice, guideCountry))
    }

    private fun setAdapter()
    {
        guideVoiceAdapter = GuideVoiceAdapter(
            GuideActivity.guideList,
            requireContext(), this
        )
        // Two columns, vertical, with reverseLayout set to true, so the grid fills from the bottom
        // up; this must run on the main thread, which is why it is called from onPostExecute.
        val mLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, true)
        binding.rvMusicAlbums.setLayoutManager(mLayoutManager)
        binding.rvMusicAlbums.setAdapter(guideVoiceAdapter)
    }

    /**
     * The inner class keeps a reference to the fragment, so it reads the fragment's fields and
     * binding directly; it loads the list off the main thread and finishes setup on it.
     */
    @SuppressLint("StaticFieldLeak")
    inner class VoiceGuideTask : AsyncTask<Void?, Void?, Void?>() {
        override fun doInBackground(vararg params: Void?): Void? {
            if(GuideActivity.guideList.size <= 0) {
                this@BottomSheetGuide.addGuideToList(
                    "Gwen",
                    R.drawable.female_gwen,
                    "English(UK)",
                    "android.resource://" + this@BottomSheetGuide.requireActivity().packageName + "/" + R.raw.gwen_female_uk,
                    R.drawable.uk_flag
                )
                this@BottomSheetGuide.addGuideToList(
                    "Josh",
                    R.drawable.male_josh,
                    "English(UK)",
                    "android.resource://" + this@BottomSheetGuide.requireActivity().packageName + "/" + R.raw.josh_male_uk,
                    R.drawable.uk_flag
                )
                this@BottomSheetGuide.addGuideToList(
                    "Matthew",
                    R.drawable.male_matthew,
                    "English(US)",
                    "android.resource://" + this@BottomSheetGuide.requireActivity().packageName + "/" + R.raw.matthew_male_us,
                    R.drawable.us_flag
                )
                this@BottomSheetGuide.addGuideToList(
                    "Carrie",
                    R.drawable.female_carrie,
                    "English(US)",
                    "android.resource://" + this@BottomSheetGuide.requireActivity().packageName + "/" + R.raw.carrie_female_us,
                    R.drawable.us_flag
                )
                this@BottomSheetGuide.addGuideToList(
                    "Dev",
                    R.drawable.male_dev,
                    "English(IND)",
                    "android.resource://" + this@BottomSheetGuide.requireActivity().packageName + "/" + R.raw.dev_male_in,
                    R.drawable.indian_flag
                )
                this@BottomSheetGuide.addGuideToList(
                    "Jennie",
                    R.drawable.female_jennie,
                    "English(IND)",
                    "android.resource://" + this@BottomSheetGuide.requireActivity().packageName + "/" + R.raw.jennie_female_in,
                    R.drawable.indian_flag
                )
            }
            return null
        }

        override fun onPostExecute(result: Void?) {
            super.onPostExecute(result)

            // The header shows the constructor's guide first; after that it changes only through
            // audioPlayPause.
            binding.chosenGuideImage.setImageResource(guidePhoto)
            binding.chosenGuideName.text = guideName
            binding.chosenGuideCountry.setImageResource(guideCountry)
            binding.chosenGuideVoiceLanguage.text = guideLanguage
            setAdapter()

        }

    }

    /**
     * A new clip starts only when a URI is given, and the previous player is released first. The
     * listeners are then set on whatever player SettingView holds, so a null argument only rewires
     * the existing player.
     */
    private fun setMusic(music: String?) {
        if (music != null) {
            SettingView.mediaPlayerGuide?.release()
            SettingView.mediaPlayerGuide = MediaPlayer.create(requireContext(), Uri.parse(music))
            SettingView.mediaPlayerGuide?.start()
            binding.guideSpeaking.visibility = View.VISIBLE
            binding.chosenPlayPauseAudio.visibility = View.INVISIBLE
        }

        // Returning true marks the error as handled, so the player does not go on to call the
        // completion listener.
        SettingView.mediaPlayerGuide?.setOnErrorListener { mp, what, extra ->
            Toast.makeText(
                requireContext().applicationContext,
                R.string.audio_player_not_supporting,
                Toast.LENGTH_SHORT
            ).show()
            true
        }
        // These indicators belong to SettingView, so the clip state is also shown on the screen
        // behind the sheet.
        SettingView.mediaPlayerGuide?.setOnPreparedListener {
            SettingView.guideSpeaking.visibility = View.VISIBLE
            SettingView.guideVoiceOn.visibility = View.INVISIBLE
        }
        // When the clip ends, both screens switch from the speaking indicator back to the play
        // icon.
        SettingView.mediaPlayerGuide?.setOnCompletionListener {
            binding.chosenPlayPauseAudio.visibility = View.VISIBLE
            binding.guideSpeaking.visibility = View.INVISIBLE
            SettingView.guideSpeaking.visibility = View.INVISIBLE
            SettingView.guideVoiceOn.visibility = View.VISIBLE
        }
    }

    /**
     * Does nothing in this sheet; a selection is handled in audioPlayPause.
     */
    override fun setMyGuideAtPos(position: Int) {
    }

    override fun audioPlayPause(position: Int, audioList: List<GuidePojo>?, playAction: Boolean) {


        // Any playing clip is paused first, so a call with playAction false only pauses.
        if (SettingView.mediaPlayerGuide != null) if (SettingView.mediaPlayerGuide!!.isPlaying) {
            SettingView.mediaPlayerGuide?.pause()
        }
        if (playAction){
            // The position indexes the shared list directly, so a value outside the list throws.
            val guide=GuideActivity.guideList[position]
            guideName=guide.guideName
            guidePhoto = guide.guideImage
            guideVoice = guide.guideVoice
            guideLanguage=guide.guideVoiceLanguage
            guideCountry = guide.guideCountry
            // When VoiceGuideTask filled the list, positions 0 to 5 follow the order it added
            // them: 0 and 1 get en_UK codes, 2 and 3 get en_US, and 4 and 5 get en_IN. Any other
            // position keeps the previous code and locale.
            if(position == 0)
            {
                guideVoiceCode  ="en-gb-x-gbc-local"
                guideVoiceLocale = "en_UK"
            }

            if(position == 1)
            {
                guideVoiceCode  ="en-gb-x-gbd-local"
                guideVoiceLocale = "en_UK"
            }
            if(position == 2)
            {
                guideVoiceCode ="en-us-x-iom-local"
                guideVoiceLocale = "en_US"
            }
            if(position == 3)
            {
                guideVoiceCode ="en-us-x-tpc-local"
                guideVoiceLocale = "en_US"
            }
            if(position == 4)
            {
                guideVoiceCode ="en-in-x-ene-local"
                guideVoiceLocale = "en_IN"
            }
            if(position == 5)
            {
                guideVoiceCode ="en-in-x-ena-local"
                guideVoiceLocale = "en_IN"
            }

            // Every value is stored as a string, including the photo and country resource ids;
            // commit writes synchronously before the header and clip are updated.
            editor?.putString("guide_name", guideName)
            editor?.putString("guide_photo", guidePhoto.toString())
            editor?.putString("guide_voice", guideVoice)
            editor?.putString("guide_language", guideLanguage)
            editor?.putString("guide_country", guideCountry.toString())
            editor?.putString("guide_code", guideVoiceCode)
            editor?.putString("guide_locale", guideVoiceLocale)
            editor?.commit()
            binding.chosenGuideImage.setImageResource(guidePhoto)
            binding.chosenGuideName.text = guideName
            binding.chosenGuideCountry.setImageResource(guideCountry)
            binding.chosenGuideVoiceLanguage.text = guideLanguage
            // A non-null voice URI makes setMusic release the old player and start this clip.
            setMusic(guideVoice)
        }
    }



    override fun onClick(v: View?) {
        // Both buttons only close the sheet, because the choice was already saved when it was
        // made.
        if (v == binding.backButton || v == binding.doneButton) {
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The preferences and editor are set before the task starts so that selections can be
        // saved.
        preferences = PreferenceManager.getDefaultSharedPreferences(context)
        editor = preferences?.edit()
        VoiceGuideTask().execute()
        binding.backButton.setOnClickListener(this);
        binding.doneButton.setOnClickListener(this)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs once the sheet is gone, so SettingView can pick up the guide saved here.
        SettingView.updateGuideVoice()
    }


}
