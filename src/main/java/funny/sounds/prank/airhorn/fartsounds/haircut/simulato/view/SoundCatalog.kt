/*
 * Holds the fixed catalog of bundled sound assets and exposes helpers that order groups for
 * display, export a sound to the media store, format a timer label and prepare playback. Each
 * group is a list of Sounds entries; allGroups and sortedSounds collect them, and
 * SettingSortConstants wraps every group with its icon, title and colours. settingSorts is indexed
 * by group number, and parseSortOrder, currentSettingSorts and settingSortsFromOrder turn
 * "|"-separated id strings or id lists into lists of those entries. The object's properties
 * initialize top to bottom, so each list must be declared before anything that reads it. The
 * suspend helpers move asset and media-store work onto Dispatchers.IO through TransactionUtils or
 * direct file copies.
 */
package funny.sounds.prank.airhorn.fartsounds.haircut.simulato.view

import android.app.Activity
import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.media.MediaPlayer
import android.widget.TextView
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.App
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.R
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.SettingSort
import funny.sounds.prank.airhorn.fartsounds.haircut.simulator.data.bean.Sounds
import java.io.File
import java.io.FileOutputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Static catalog of all bundled sound assets, sound-group definitions and
 * theme/colour resources, plus helpers for the group sort order, exporting
 * a sound as ringtone and preparing playback.
 */
object SoundCatalog {

    /**
     * Each Sounds entry passes, in order, the asset file name, a number that appears once across
     * the whole catalog (the groups together cover 1..195), the group index, an icon drawable and
     * a title string. The file name is used verbatim, including the case of its extension, when
     * getRingtoneFromAssets opens raw/<name>. The third argument here is 0, which matches this
     * list's position in allGroups and the first argument of airHornSort.
     */
    val airHorn = listOf(
        Sounds("Air Horn-1.MP3", 1, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-2.MP3", 2, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-3.MP3", 3, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-4.MP3", 4, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-5.MP3", 5, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-6.MP3", 6, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-7.MP3", 7, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-8.MP3", 8, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-9.MP3", 9, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-10.MP3", 10, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-11.MP3", 11, 0, R.drawable.air_horn, R.string.Air_Horn),
        Sounds("Air Horn-12.MP3", 12, 0, R.drawable.air_horn, R.string.Air_Horn)
    )

    /**
     * Group index 1. The second numbers continue at 73 rather than after 12, so they are not
     * assigned in group order.
     */
    val fartSound = listOf(
        Sounds("Fart Sound-1.MP3", 73, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-2.MP3", 74, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-3.MP3", 75, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-4.MP3", 76, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-5.MP3", 77, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-6.MP3", 78, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-7.MP3", 79, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-8.MP3", 80, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-9.MP3", 81, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-10.MP3", 82, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-11.MP3", 83, 1, R.drawable.fart_sound, R.string.Fart_Sound),
        Sounds("Fart Sound-12.MP3", 84, 1, R.drawable.fart_sound, R.string.Fart_Sound)
    )

    val hairClipper = listOf(
        Sounds("Hair Clipper-1.MP3", 85, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-2.MP3", 86, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-3.MP3", 87, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-4.MP3", 88, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-5.MP3", 89, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-6.MP3", 90, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-7.MP3", 91, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-8.MP3", 92, 2, R.drawable.hair_clipper, R.string.Hair_Clipper),
        Sounds("Hair Clipper-9.MP3", 93, 2, R.drawable.hair_clipper, R.string.Hair_Clipper)
    )

    val scary = listOf(
        Sounds("Scary-1.MP3", 121, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-2.MP3", 122, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-3.MP3", 123, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-4.MP3", 124, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-5.MP3", 125, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-6.MP3", 126, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-7.MP3", 127, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-8.MP3", 128, 3, R.drawable.scary, R.string.Scary),
        Sounds("Scary-9.MP3", 129, 3, R.drawable.scary, R.string.Scary)
    )

    val carHorn = listOf(
        Sounds("Car Horn-1.MP3", 61, 4, R.drawable.car_horn, R.string.Car_Horn),
        Sounds("Car Horn-2.MP3", 62, 4, R.drawable.car_horn, R.string.Car_Horn),
        Sounds("Car Horn-3.MP3", 63, 4, R.drawable.car_horn, R.string.Car_Horn),
        Sounds("Car Horn-4.MP3", 64, 4, R.drawable.car_horn, R.string.Car_Horn),
        Sounds("Car Horn-5.MP3", 65, 4, R.drawable.car_horn, R.string.Car_Horn),
        Sounds("Car Horn-6.MP3", 66, 4, R.drawable.car_horn, R.string.Car_Horn)
    )

    val burp = listOf(
        Sounds("Burp-1.MP3", 51, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-2.MP3", 52, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-3.MP3", 53, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-4.MP3", 54, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-5.MP3", 55, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-6.MP3", 56, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-7.MP3", 57, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-8.MP3", 58, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-9.MP3", 59, 5, R.drawable.burp, R.string.Burp),
        Sounds("Burp-10.MP3", 60, 5, R.drawable.burp, R.string.Burp)
    )

    val breaking = listOf(
        Sounds("Breaking-1.MP3", 45, 6, R.drawable.breaking, R.string.Breaking),
        Sounds("Breaking-2.MP3", 46, 6, R.drawable.breaking, R.string.Breaking),
        Sounds("Breaking-3.MP3", 47, 6, R.drawable.breaking, R.string.Breaking),
        Sounds("Breaking-4.MP3", 48, 6, R.drawable.breaking, R.string.Breaking),
        Sounds("Breaking-5.MP3", 49, 6, R.drawable.breaking, R.string.Breaking),
        Sounds("Breaking-6.MP3", 50, 6, R.drawable.breaking, R.string.Breaking)
    )

    /**
     * These file names end in lowercase .mp3, unlike most other groups, and must be written
     * exactly as the asset is named because the name is passed unchanged to the asset lookup.
     */
    val womanSneeze = listOf(
        Sounds("Woman Sneeze-1.mp3", 154, 7, R.drawable.woman_sneeze, R.string.Woman_Sneeze),
        Sounds("Woman Sneeze-2.mp3", 155, 7, R.drawable.woman_sneeze, R.string.Woman_Sneeze),
        Sounds("Woman Sneeze-3.mp3", 156, 7, R.drawable.woman_sneeze, R.string.Woman_Sneeze)
    )

    val manSneeze = listOf(
        Sounds("Man Sneeze-1.MP3", 110, 8, R.drawable.man_sneeze, R.string.Man_Sneeze),
        Sounds("Man Sneeze-2.MP3", 111, 8, R.drawable.man_sneeze, R.string.Man_Sneeze),
        Sounds("Man Sneeze-3.MP3", 112, 8, R.drawable.man_sneeze, R.string.Man_Sneeze)
    )

    val babySneeze = listOf(
        Sounds("Baby Sneeze-1.MP3", 37, 9, R.drawable.baby_sneeze, R.string.Baby_Sneeze),
        Sounds("Baby Sneeze-2.MP3", 38, 9, R.drawable.baby_sneeze, R.string.Baby_Sneeze)
    )

    val doorBell = listOf(
        Sounds("Door Bell-1.MP3", 67, 10, R.drawable.door_bell, R.string.Door_Bell),
        Sounds("Door Bell-2.MP3", 68, 10, R.drawable.door_bell, R.string.Door_Bell),
        Sounds("Door Bell-3.MP3", 69, 10, R.drawable.door_bell, R.string.Door_Bell),
        Sounds("Door Bell-4.MP3", 70, 10, R.drawable.door_bell, R.string.Door_Bell),
        Sounds("Door Bell-5.MP3", 71, 10, R.drawable.door_bell, R.string.Door_Bell),
        Sounds("Door Bell-6.MP3", 72, 10, R.drawable.door_bell, R.string.Door_Bell)
    )

    /**
     * Entries are not listed in numeric order, and several sub-kinds use their own title strings
     * rather than one shared group title. sortedSounds reorders them by id, so position in this
     * list only affects per-group views.
     */
    val gun = listOf(
        Sounds("Gunfire-1.mp3", 180, 11, R.drawable.gun, R.string.Gun_Fire),
        Sounds("Gunfire-2.mp3", 181, 11, R.drawable.gun, R.string.Gun_Fire),
        Sounds("Gunfire-3.mp3", 182, 11, R.drawable.gun, R.string.Gun_Fire),
        Sounds("Gunfire-4.mp3", 183, 11, R.drawable.gun, R.string.Gun_Fire),
        Sounds("Gunshot-1.mp3", 184, 11, R.drawable.gun, R.string.Gun_Shot),
        Sounds("Gunshot-2.mp3", 185, 11, R.drawable.gun, R.string.Gun_Shot),
        Sounds("AWP.MP3", 177, 11, R.drawable.gun, R.string.AWP),
        Sounds("Desert_eagle.MP3", 179, 11, R.drawable.gun, R.string.Desert_Eagle),
        Sounds("ak47.MP3", 176, 11, R.drawable.gun, R.string.AK_47),
        Sounds("m4a4.MP3", 188, 11, R.drawable.gun, R.string.M4A4),
        Sounds("usp.MP3", 195, 11, R.drawable.gun, R.string.USP),
        Sounds("MP5.ogg", 190, 11, R.drawable.gun, R.string.MP5),
        Sounds("scar20.MP3", 193, 11, R.drawable.gun, R.string.SCAR_20S),
        Sounds("negev.MP3", 191, 11, R.drawable.gun, R.string.Negev),
        Sounds("xm1014.MP3", 175, 11, R.drawable.gun, R.string.XM1014),
        Sounds("P90.MP3", 192, 11, R.drawable.gun, R.string.P90),
        Sounds("kar98k.MP3", 187, 11, R.drawable.gun, R.string.Kar98K),
        Sounds("colt_python.MP3", 178, 11, R.drawable.gun, R.string.Colt_Python),
        Sounds("UMP_45.MP3", 194, 11, R.drawable.gun, R.string.UMP_45),
        Sounds("hk416.MP3", 186, 11, R.drawable.gun, R.string.HK416),
        Sounds("m762.MP3", 189, 11, R.drawable.gun, R.string.M762)
    )

    val womanCough = listOf(
        Sounds("Woman Cough-1.mp3", 151, 12, R.drawable.woman_cough, R.string.Woman_Cough),
        Sounds("Woman Cough-2.mp3", 152, 12, R.drawable.woman_cough, R.string.Woman_Cough),
        Sounds("Woman Cough-3.mp3", 153, 12, R.drawable.woman_cough, R.string.Woman_Cough)
    )

    val manCough = listOf(
        Sounds("Man Cough-1.MP3", 100, 13, R.drawable.man_cough, R.string.Man_Cough),
        Sounds("Man Cough-2.MP3", 101, 13, R.drawable.man_cough, R.string.Man_Cough),
        Sounds("Man Cough-3.MP3", 102, 13, R.drawable.man_cough, R.string.Man_Cough)
    )

    val babyCough = listOf(
        Sounds("Baby Cough-1.MP3", 35, 14, R.drawable.baby_cough, R.string.Baby_Cough),
        Sounds("Baby Cough-2.MP3", 36, 14, R.drawable.baby_cough, R.string.Baby_Cough)
    )

    /**
     * The last two entries keep group index 15 but use their own title strings, so they display
     * differently from the numbered police sounds while still sorting and grouping with them.
     */
    val police = listOf(
        Sounds("Police-1.MP3", 113, 15, R.drawable.police, R.string.Police),
        Sounds("Police-2.MP3", 114, 15, R.drawable.police, R.string.Police),
        Sounds("Police-3.MP3", 115, 15, R.drawable.police, R.string.Police),
        Sounds("Police-4.MP3", 116, 15, R.drawable.police, R.string.Police),
        Sounds("Police-5.MP3", 117, 15, R.drawable.police, R.string.Police),
        Sounds("Police-6.MP3", 118, 15, R.drawable.police, R.string.Police),

        Sounds("Police-Handcuffs.MP3", 119, 15, R.drawable.police, R.string.Police_7),
        Sounds("Police-Radio.MP3", 120, 15, R.drawable.police, R.string.Police_8)
    )

    val snore = listOf(
        Sounds("Snore-1.MP3", 133, 16, R.drawable.snore, R.string.Snore),
        Sounds("Snore-2.MP3", 134, 16, R.drawable.snore, R.string.Snore),
        Sounds("Snore-3.MP3", 135, 16, R.drawable.snore, R.string.Snore),
        Sounds("Snore-4.MP3", 136, 16, R.drawable.snore, R.string.Snore),
        Sounds("Snore-5.MP3", 137, 16, R.drawable.snore, R.string.Snore),
        Sounds("Snore-6.MP3", 138, 16, R.drawable.snore, R.string.Snore)
    )

    val fartSong = listOf(
        Sounds("Fart Song-1.MP3", 103, 17, R.drawable.fart_song, R.string.Fart_Song),
        Sounds("Fart Song-2.MP3", 104, 17, R.drawable.fart_song, R.string.Fart_Song),
        Sounds("Fart Song-3.MP3", 105, 17, R.drawable.fart_song, R.string.Fart_Song),
        Sounds("Fart Song-4.MP3", 106, 17, R.drawable.fart_song, R.string.Fart_Song),
        Sounds("Fart Song-5.mp3", 107, 17, R.drawable.fart_song, R.string.Fart_Song),
        Sounds("Fart Song-6.mp3", 108, 17, R.drawable.fart_song, R.string.Fart_Song),
        Sounds("Fart Song-7.mp3", 109, 17, R.drawable.fart_song, R.string.Fart_Song)
    )

    val hairDryer = listOf(
        Sounds("Hair Dryer-1.MP3", 94, 18, R.drawable.hair_dryer, R.string.Hair_Dryer),
        Sounds("Hair Dryer-2.MP3", 95, 18, R.drawable.hair_dryer, R.string.Hair_Dryer),
        Sounds("Hair Dryer-3.MP3", 96, 18, R.drawable.hair_dryer, R.string.Hair_Dryer),
        Sounds("Hair Dryer-4.MP3", 97, 18, R.drawable.hair_dryer, R.string.Hair_Dryer),
        Sounds("Hair Dryer-5.MP3", 98, 18, R.drawable.hair_dryer, R.string.Hair_Dryer),
        Sounds("Hair Dryer-6.MP3", 99, 18, R.drawable.hair_dryer, R.string.Hair_Dryer)
    )

    val scissors = listOf(
        Sounds("Scissors-1.MP3", 130, 19, R.drawable.scissors, R.string.Scissors),
        Sounds("Scissors-2.MP3", 131, 19, R.drawable.scissors, R.string.Scissors),
        Sounds("Scissors-3.MP3", 132, 19, R.drawable.scissors, R.string.Scissors)
    )

    val stunGun = listOf(
        Sounds("stun gun-1.MP3", 139, 20, R.drawable.stun_gun, R.string.Stun_Gun),
        Sounds("stun gun-2.MP3", 140, 20, R.drawable.stun_gun, R.string.Stun_Gun),
        Sounds("stun gun-3.MP3", 141, 20, R.drawable.stun_gun, R.string.Stun_Gun),
        Sounds("stun gun-4.MP3", 142, 20, R.drawable.stun_gun, R.string.Stun_Gun),
        Sounds("stun gun-5.MP3", 143, 20, R.drawable.stun_gun, R.string.Stun_Gun),
        Sounds("stun gun-6.MP3", 144, 20, R.drawable.stun_gun, R.string.Stun_Gun)
    )

    /**
     * Each animal uses its own icon and title, while animalSort shows the mosquito icon and the
     * Animal title for the whole group.
     */
    val animal = listOf(
        Sounds("Mosquito-1.MP3", 24, 21, R.drawable.animal_mosquito, R.string.Mosquito),
        Sounds("Mosquito-2.MP3", 25, 21, R.drawable.animal_mosquito, R.string.Mosquito),
        Sounds("Dog-1.MP3", 22, 21, R.drawable.dog, R.string.Dog),
        Sounds("Dog-2.MP3", 23, 21, R.drawable.dog, R.string.Dog),
        Sounds("Cat-1.MP3", 15, 21, R.drawable.cat, R.string.Cat),
        Sounds("Cat-2.MP3", 16, 21, R.drawable.cat, R.string.Cat),
        Sounds("Chimpanzee.MP3", 19, 21, R.drawable.chimpanzee, R.string.Chimpanzee),
        Sounds("Bee.MP3", 14, 21, R.drawable.bee, R.string.Bee),
        Sounds("Bear.MP3", 13, 21, R.drawable.bear, R.string.Bear),
        Sounds("Cow.MP3", 20, 21, R.drawable.cow, R.string.Cow),
        Sounds("Crocodile.MP3", 21, 21, R.drawable.crocodile, R.string.Crocodile),
        Sounds("Chicken-1.MP3", 17, 21, R.drawable.chicken, R.string.Chicken),
        Sounds("Chicken-2.MP3", 18, 21, R.drawable.chicken, R.string.Chicken)
    )

    /**
     * Group 22 covers numbers 157..174 in listing order, and every entry uses the same icon with
     * its own title string.
     */
    val meme = listOf(
        Sounds("What.mp3", 157, 22, R.drawable.meme, R.string.What),
        Sounds("Final.mp3", 158, 22, R.drawable.meme, R.string.Final),
        Sounds("Bruh.mp3", 159, 22, R.drawable.meme, R.string.Bruh),
        Sounds("Sad Violin.mp3", 160, 22, R.drawable.meme, R.string.Sad_Violin),
        Sounds("Emotional Damage.mp3", 161, 22, R.drawable.meme, R.string.Emotional_Damage),
        Sounds("Coffin Dance.mp3", 162, 22, R.drawable.meme, R.string.Coffin_Dance),
        Sounds("Oh My God.mp3", 163, 22, R.drawable.meme, R.string.Oh_My_God),
        Sounds("Run Vine.mp3", 164, 22, R.drawable.meme, R.string.Run_Vine),
        Sounds("What da Dog Doing.mp3", 165, 22, R.drawable.meme, R.string.What_da_Dog_Doing),
        Sounds("Musica Triste.mp3", 166, 22, R.drawable.meme, R.string.Musica_Triste),
        Sounds("Windows XP Error.mp3", 167, 22, R.drawable.meme, R.string.Windows_XP_Error),
        Sounds("Goku Drip.mp3", 168, 22, R.drawable.meme, R.string.Goku_Drip),
        Sounds("Death Sound.mp3", 169, 22, R.drawable.meme, R.string.Death_Sound),
        Sounds("Outro Song.mp3", 170, 22, R.drawable.meme, R.string.Outro_Song),
        Sounds("Snore Mimimimi.mp3", 171, 22, R.drawable.meme, R.string.Snore_Mimimimi),
        Sounds("Spiderman Song.mp3", 172, 22, R.drawable.meme, R.string.Spiderman_Song),
        Sounds("Wide Putin.mp3", 173, 22, R.drawable.meme, R.string.Wide_Putin),
        Sounds("Yeet.mp3", 174, 22, R.drawable.meme, R.string.Yeet)
    )

    val tools = listOf(
        Sounds("Chainsaw.mp3", 146, 23, R.drawable.tools_chainsaw, R.string.Chainsaw),
        Sounds("Demolition Breaker.mp3", 147, 23, R.drawable.demolition_breaker, R.string.Demolition_Breaker),
        Sounds("Axe.mp3", 145, 23, R.drawable.axe, R.string.Axe),
        Sounds("Drill.mp3", 148, 23, R.drawable.drill, R.string.Drill),
        Sounds("Hammer.mp3", 149, 23, R.drawable.hammer, R.string.Hammer),
        Sounds("Saw.mp3", 150, 23, R.drawable.saw, R.string.Saw)
    )

    val boom = listOf(
        Sounds("Boom-1.MP3", 39, 24, R.drawable.boom, R.string.Boom),
        Sounds("Boom-2.MP3", 40, 24, R.drawable.boom, R.string.Boom),
        Sounds("Boom-3.MP3", 41, 24, R.drawable.boom, R.string.Boom),
        Sounds("Boom-4.MP3", 42, 24, R.drawable.boom, R.string.Boom),
        Sounds("Boom-5.MP3", 43, 24, R.drawable.boom, R.string.Boom),
        Sounds("Boom-6.MP3", 44, 24, R.drawable.boom, R.string.Boom)
    )

    val asmr = listOf(
        Sounds("ASMR-1.MP3", 26, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-2.MP3", 27, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-3.MP3", 28, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-4.MP3", 29, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-5.MP3", 30, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-6.MP3", 31, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-7.MP3", 32, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-8.MP3", 33, 25, R.drawable.asmr, R.string.ASMR),
        Sounds("ASMR-9.MP3", 34, 25, R.drawable.asmr, R.string.ASMR)
    )

    /**
     * Position k in this list must be the group whose entries carry k as their third argument, the
     * same k used by SettingSortConstants. It must be declared after every group because object
     * properties initialize in order, and a group declared below this line would still be null
     * when the list is built.
     */
    val allGroups: List<List<Sounds>> =
        listOf(airHorn, fartSound, hairClipper, scary, carHorn, burp,
            breaking, womanSneeze, manSneeze, babySneeze, doorBell, gun,
            womanCough, manCough, babyCough, police, snore, fartSong,
            hairDryer, scissors, stunGun, animal, meme, tools, boom, asmr)

    /**
     * The list is flattened and sorted once when the object initializes. sortedBy is stable, and
     * because every number is unique the result runs 1..195 with no ties, for example Air Horn-1
     * first and usp.MP3 (195) last.
     */
    val sortedSounds: List<Sounds> =
        allGroups.flatten().sortedBy { it.id }

    /**
     * Seven icon drawables in colour order. backgroundRes has the same length, so an index in 0..6
     * is valid for both lists.
     */
    val secondIconRes = listOf(
        R.drawable.second_red, R.drawable.second_orange, R.drawable.second_light_blue,
        R.drawable.second_pink, R.drawable.second_green, R.drawable.second_purple,
        R.drawable.second_blue
    )

    /**
     * Seven background drawables, parallel in length to secondIconRes. None of the SettingSort
     * entries below index into this list; they name their drawables directly.
     */
    val backgroundRes = listOf(
        R.drawable.bg_red, R.drawable.bg_orange, R.drawable.bg_blue,
        R.drawable.bg_pink, R.drawable.bg_green, R.drawable.bg_purple,
        R.drawable.bg_deepblue
    )

    /**
     * A nested object initializes on first access, which here happens while settingSorts is being
     * built. By then every group list above has been assigned, so each SettingSort receives a
     * non-null list.
     */
    object SettingSortConstants {
        // The first argument is the group number used as an index into settingSorts. The
        // background and home drawables cycle through red, blue, green, pink and purple by number
        // mod 5, so 0, 5, 10, 15, 20 and 25 are red.
        val airHornSort = SettingSort(0, R.drawable.air_horn, R.string.Air_Horn, R.drawable.bg_red, R.drawable.home_red, airHorn)
        val fartSoundSort = SettingSort(1, R.drawable.fart_sound, R.string.Fart_Sound, R.drawable.bg_blue, R.drawable.home_blue, fartSound)
        val hairClipperSort = SettingSort(2, R.drawable.hair_clipper, R.string.Hair_Clipper, R.drawable.bg_green, R.drawable.home_green, hairClipper)
        val scarySort = SettingSort(3, R.drawable.scary, R.string.Scary, R.drawable.bg_pink, R.drawable.home_pink, scary)
        val carHornSort = SettingSort(4, R.drawable.car_horn, R.string.Car_Horn, R.drawable.bg_purple, R.drawable.home_purple, carHorn)
        val burpSort = SettingSort(5, R.drawable.burp, R.string.Burp, R.drawable.bg_red, R.drawable.home_red, burp)
        val breakingSort = SettingSort(6, R.drawable.breaking, R.string.Breaking, R.drawable.bg_blue, R.drawable.home_blue, breaking)
        val womanSneezeSort = SettingSort(7, R.drawable.woman_sneeze, R.string.Woman_Sneeze, R.drawable.bg_green, R.drawable.home_green, womanSneeze)
        val manSneezeSort = SettingSort(8, R.drawable.man_sneeze, R.string.Man_Sneeze, R.drawable.bg_pink, R.drawable.home_pink, manSneeze)
        val babySneezeSort = SettingSort(9, R.drawable.baby_sneeze, R.string.Baby_Sneeze, R.drawable.bg_purple, R.drawable.home_purple, babySneeze)
        val doorBellSort = SettingSort(10, R.drawable.door_bell, R.string.Door_Bell, R.drawable.bg_red, R.drawable.home_red, doorBell)
        // This uses the general Gun title, while the entries inside the group use their own weapon
        // titles.
        val gunSort = SettingSort(11, R.drawable.gun, R.string.Gun, R.drawable.bg_blue, R.drawable.home_blue, gun)
        val womanCoughSort = SettingSort(12, R.drawable.woman_cough, R.string.Woman_Cough, R.drawable.bg_green, R.drawable.home_green, womanCough)
        val manCoughSort = SettingSort(13, R.drawable.man_cough, R.string.Man_Cough, R.drawable.bg_pink, R.drawable.home_pink, manCough)
        val babyCoughSort = SettingSort(14, R.drawable.baby_cough, R.string.Baby_Cough, R.drawable.bg_purple, R.drawable.home_purple, babyCough)
        val policeSort = SettingSort(15, R.drawable.police, R.string.Police, R.drawable.bg_red, R.drawable.home_red, police)
        val snoreSort = SettingSort(16, R.drawable.snore, R.string.Snore, R.drawable.bg_blue, R.drawable.home_blue, snore)
        val fartSongSort = SettingSort(17, R.drawable.fart_song, R.string.Fart_Song, R.drawable.bg_green, R.drawable.home_green, fartSong)
        val hairDryerSort = SettingSort(18, R.drawable.hair_dryer, R.string.Hair_Dryer, R.drawable.bg_pink, R.drawable.home_pink, hairDryer)
        val scissorsSort = SettingSort(19, R.drawable.scissors, R.string.Scissors, R.drawable.bg_purple, R.drawable.home_purple, scissors)
        val stunGunSort = SettingSort(20, R.drawable.stun_gun, R.string.Stun_Gun, R.drawable.bg_red, R.drawable.home_red, stunGun)
        // The group icon comes from the first animal entry, and R.string.Animal is a group-only
        // title that no Sounds entry uses.
        val animalSort = SettingSort(21, R.drawable.animal_mosquito, R.string.Animal, R.drawable.bg_blue, R.drawable.home_blue, animal)
        val memeSort = SettingSort(22, R.drawable.meme, R.string.Meme, R.drawable.bg_green, R.drawable.home_green, meme)
        val toolsSort = SettingSort(23, R.drawable.tools_chainsaw, R.string.Tools, R.drawable.bg_pink, R.drawable.home_pink, tools)
        val boomSort = SettingSort(24, R.drawable.boom, R.string.Boom, R.drawable.bg_purple, R.drawable.home_purple, boom)
        val asmrSort = SettingSort(25, R.drawable.asmr, R.string.ASMR, R.drawable.bg_red, R.drawable.home_red, asmr)
    }

    /**
     * settingSorts[i] must be the entry whose first argument is i, because parseSortOrder,
     * currentSettingSorts and settingSortsFromOrder all look entries up with settingSorts[id].
     * This is a mutable ArrayList, so inserting, removing or reordering items would make those
     * lookups return the wrong group.
     */
    val settingSorts = arrayListOf(
        SettingSortConstants.airHornSort, SettingSortConstants.fartSoundSort, SettingSortConstants.hairClipperSort, SettingSortConstants.scarySort,
        SettingSortConstants.carHornSort, SettingSortConstants.burpSort, SettingSortConstants.breakingSort, SettingSortConstants.womanSneezeSort,
        SettingSortConstants.manSneezeSort, SettingSortConstants.babySneezeSort, SettingSortConstants.doorBellSort, SettingSortConstants.gunSort,
        SettingSortConstants.womanCoughSort, SettingSortConstants.manCoughSort, SettingSortConstants.babyCoughSort, SettingSortConstants.policeSort,
        SettingSortConstants.snoreSort, SettingSortConstants.fartSongSort, SettingSortConstants.hairDryerSort, SettingSortConstants.scissorsSort,
        SettingSortConstants.stunGunSort, SettingSortConstants.animalSort, SettingSortConstants.memeSort, SettingSortConstants.toolsSort,
        SettingSortConstants.boomSort, SettingSortConstants.asmrSort
    )

    init {
        // Unused map allocation
        LinkedHashMap<Any, Any>()
    }

    val emptyString = ""
    /**
     * As a getter, this builds the string on every read. It lists all 26 group numbers in
     * ascending order, the same order settingSorts uses.
     */
    val defaultSortIds get() = "0|1|2|3|4|5|6|7|8|9|10|11|12|13|14|15|16|17|18|19|20|21|22|23|24|25"
    /**
     * Parsed once during object initialization into [0, 1, ..., 25]. It is a mutable ArrayList, so
     * any change to its contents changes what settingSortsFromOrder returns.
     */
    val sortOrderIds = ArrayList(defaultSortIds.split("|").map { Integer.parseInt(it) })

    /**
     * Starts as an empty list. Because the declared type is a read-only List, new contents arrive
     * by replacing the whole list through assignment.
     */
    var catalogItems: List<CatalogItem> = ArrayList()

    /**
     * Builds the group order from a "|"-separated id string. Empty parts are dropped and the ids
     * are sorted ascending, so the order inside the string is lost. For example, "3||0" gives [0,
     * 3]: the entries at positions 0 and 3 come first, followed by every other entry in the
     * saved order. An id outside 0..25 throws IndexOutOfBoundsException, and a non-numeric part
     * throws NumberFormatException. A duplicate id adds the same entry twice. An empty string
     * returns the full list unchanged.
     */
    fun parseSortOrder(chooseId: String): ArrayList<SettingSort> {
        // Dropping empty parts lets leading, trailing or doubled separators pass. For example,
        // "|4||2|" becomes ["4", "2"] before parsing.
        val split = chooseId.split("|").filter { it.isNotEmpty() }
        val orderList = ArrayList<Int>()
        split.forEach { orderList.add(Integer.parseInt(it)) }
        // This sorts the numbers ascending, so "4|2" is read as [2, 4].
        if (orderList.size > 1) orderList.sort()
        val resultSort = ArrayList<SettingSort>()
        // The stored order is read before the lookups, so a malformed stored value makes this
        // method throw even when chooseId itself is valid.
        val mySettingSort = currentSettingSorts()
        // Ids chosen by the caller come first in ascending order. Each one indexes settingSorts
        // directly.
        orderList.forEach { id -> resultSort.add(settingSorts[id]) }
        // This appends every stored entry not already chosen, keeping the stored order. For
        // example, with a stored order of "2|0|1|3" and chooseId "3|1", the result is [sort1,
        // sort3, sort2, sort0]. Duplicates from chooseId stay, because the contains check only
        // filters the stored entries.
        mySettingSort.forEach { sort ->
            if (!resultSort.contains(sort)) resultSort.add(sort)
        }
        return resultSort
    }

    /**
     * Builds a new list in the order of sortOrderIds, which is [0..25] by default. Callers can
     * reorder the returned list without touching settingSorts, but the SettingSort objects inside
     * are the same instances.
     */
    fun settingSortsFromOrder(): ArrayList<SettingSort> {
        val settingSortsCopy = ArrayList<SettingSort>()
        // Any id in sortOrderIds outside 0..25 makes this lookup throw IndexOutOfBoundsException.
        for (id in sortOrderIds) settingSortsCopy.add(settingSorts[id])
        return settingSortsCopy
    }

    /**
     * Copies the asset to the app's ringtone folder, then registers it in the media store if
     * TransactionUtils reports it is not there yet, and returns the resulting content Uri. The
     * result is null when the insert returns null. Any I/O exception from opening or copying the
     * asset propagates to the caller.
     */
    suspend fun getRingtoneFromAssets(context: Context, fileName: String, type: Int): Uri? =
        withContext(Dispatchers.IO) {
            val assetManager = context.assets
            // The copy target is in the app-specific external Ringtones directory and is named
            // after the asset, so each call overwrites the earlier copy of the same sound.
            val outFile = File(context.getExternalFilesDir(Environment.DIRECTORY_RINGTONES), fileName)

            // Assets are looked up under raw/, so fileName must match a bundled file exactly. A
            // missing asset throws from open before any file is written.
            val inputStream = assetManager.open("raw/$fileName")

            // Both streams are closed by use, even when the copy throws partway through.
            inputStream.use { input ->
                FileOutputStream(outFile).use { output ->
                    input.copyTo(output, bufferSize = DEFAULT_BUFFER_SIZE)
                }
            }

            // The file is copied before this check, so it is refreshed on disk even when an
            // existing media-store entry is reused.
            if (!withContext(Dispatchers.IO) { TransactionUtils.isInMediaStore(context, fileName) }) {
                val values = ContentValues().apply {
                    // Above API 28 the entry is placed through RELATIVE_PATH and its bytes are
                    // written later through the returned Uri. On API 28 and below, the DATA column
                    // points the entry at the file that was just written.
                    if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                        put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_RINGTONES)
                    } else {
                        put(MediaStore.MediaColumns.DATA, outFile.absolutePath)
                    }
                    // The same MIME type and a title equal to the file name are set for every
                    // sound, whatever its extension.
                    put(MediaStore.MediaColumns.MIME_TYPE, "audio/mp3")
                    put(MediaStore.MediaColumns.TITLE, fileName)

                    // 1 = ringtone, 2 = notification, 3 = alarm
                    when (type) {
                        // A type outside 1..3 sets none of the three flags, so the entry is only
                        // marked as music.
                        1 -> {
                            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, true)
                            put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false)
                            put(MediaStore.Audio.AudioColumns.IS_ALARM, false)
                        }

                        2 -> {
                            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false)
                            put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, true)
                            put(MediaStore.Audio.AudioColumns.IS_ALARM, false)
                        }

                        3 -> {
                            put(MediaStore.Audio.AudioColumns.IS_RINGTONE, false)
                            put(MediaStore.Audio.AudioColumns.IS_NOTIFICATION, false)
                            put(MediaStore.Audio.AudioColumns.IS_ALARM, true)
                        }
                    }
                    // IS_MUSIC is set to true for every type, in addition to any single ringtone,
                    // notification or alarm flag chosen above.
                    put(MediaStore.Audio.AudioColumns.IS_MUSIC, true)
                }

                // insert returns the new row's Uri, or null if the provider does not create one.
                // The null case skips the byte copy below and is returned as is.
                val uri = context.contentResolver.insert(
                    MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, values
                )

                // Only the RELATIVE_PATH path needs this step, because that row has no file behind
                // it until the copied bytes are streamed into it. If openOutputStream returns
                // null, nothing is written and the Uri is still returned.
                if (uri != null && Build.VERSION.SDK_INT > Build.VERSION_CODES.P) {
                    context.contentResolver.openOutputStream(uri)?.use { output ->
                        outFile.inputStream().use { input -> input.copyTo(output) }
                    }
                }

                // Notifying the root media Uri tells observers of any media content that the store
                // has changed.
                val mediaContentUri = Uri.parse("content://media")
                context.contentResolver.notifyChange(mediaContentUri, null)

                // This is the last expression of the if branch, so it becomes the coroutine's
                // result.
                uri
            } else {
                // When the file is already registered, the existing entry's Uri from
                // TransactionUtils is returned and no new row is inserted.
                withContext(Dispatchers.IO) { TransactionUtils.existingRingtoneUri(context, fileName) }
            }
        }

    /**
     * Unlike parseSortOrder, this keeps the stored order as is, does not drop empty parts and does
     * not add missing groups. An empty or malformed stored value throws NumberFormatException, and
     * an id outside 0..25 throws IndexOutOfBoundsException.
     */
    fun currentSettingSorts(): ArrayList<SettingSort> {
        // The stored value is split on "|" with no filtering. For example, "2|0|1" gives [2, 0,
        // 1], and a trailing separator leaves an empty part that fails to parse.
        val sortIds = PreferenceStore.sortId.value.value.let {
            it.split("|").map { ch -> Integer.parseInt(ch) }
        }
        // Entries come back in the stored order, so "2|0|1" yields [sort2, sort0, sort1]. Any
        // group missing from the string is absent from the result.
        return ArrayList<SettingSort>().apply {
            sortIds.forEach { id ->
                add(settingSorts[id])
            }
        }
    }

    /**
     * The label is set only for 0, 1..59 and exactly 60, 120 or 300. Any other value, such as 90
     * or 600, leaves the TextView's current text unchanged.
     */
    fun setTimeText(tvTimeSet: TextView, sleepTime: Int) {
        when {
            // The Off label comes from the application context, not the TextView's own context.
            sleepTime == 0 -> tvTimeSet.text = App.getAppContext().getString(R.string.Off)
            // This branch also catches negative values, so -5 is shown as "-5s".
            sleepTime < 60 -> tvTimeSet.text = "${sleepTime}s"
            sleepTime == 60 -> tvTimeSet.text = "1m"
            sleepTime == 120 -> tvTimeSet.text = "2m"
            sleepTime == 300 -> tvTimeSet.text = "5m"
        }
    }

    /**
     * Delegates to TransactionUtils on Dispatchers.IO and returns its non-null Uri. Exceptions
     * from that call reach the caller.
     */
    suspend fun getSoundUriFromAssets(context: Context, assetFileName: String): Uri =
        withContext(Dispatchers.IO) { TransactionUtils.soundUri(context, assetFileName) }

    /**
     * Returns the player after the preparing call has finished on Dispatchers.IO. Nothing in this
     * method releases it, so the caller owns the returned MediaPlayer.
     */
    suspend fun prepareMediaPlayer(activity: Activity, assetFileName: String): MediaPlayer {
        // The player is created on the caller's thread before switching dispatchers, and is then
        // handed to the IO work to be loaded.
        val player = MediaPlayer()
        // The coroutine suspends until this call returns. If it throws, the exception propagates
        // and no player is returned.
        withContext(Dispatchers.IO) { TransactionUtils.prepareFromAsset(activity, assetFileName, player) }
        return player
    }
}
