/*
 * Runs the setup and settings screen for a keyboard input method: it checks whether this app's
 * input method is enabled and whether it is the current default, and shows install, choose or
 * settings controls to match. Settings live in one private SharedPreferences file, shared through
 * the prefs and editor fields: a theme color, a key layout name, a size factor, a custom font flag
 * and a one-time notice flag. onCreate applies the stored theme and font, and
 * verificarStatusTeclado rebuilds control visibility on every resume, pause and focus change. The
 * layout, size and color dialogs each write their choice on OK, and popupLayoutMenu tells the next
 * focus change to toggle the soft keyboard.
 */
package zalvoto.gianttextkb;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.SwitchCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import java.text.DecimalFormat;
import java.util.List;

import mehdi.sakout.fancybuttons.FancyButton;

import petrov.kristiyan.colorpicker.ColorPicker;

public class MainActivity extends AppCompatActivity {

    /**
     * Preference keys in MY_PREFS_NAME, each value stored as a string: ONETIME holds "true" or
     * "false" for the notice, MY_PREFS_VAR a "#RRGGBB" theme color, MY_PREFS_LAYOUT a layout name,
     * MY_PREFS_SIZE a decimal such as "1.0", and the key MY_PREFS_FONT holds "true", "false" or is
     * absent.
     */
    public static final String ONETIME = "ONETIME";
    public static final String MY_PREFS_NAME = "MyPrefsFile";
    public static final String MY_PREFS_VAR = "MyPrefsVar";
    public static final String MY_PREFS_LAYOUT = "MyPrefsLayout";
    public static final String MY_PREFS_SIZE = "MyPrefsSize";
    public static final String MY_PREFS_FONT = "true";

    /**
     * Label of the default input method's app, set as a side effect of traduzPackage and read
     * right after it in verificarStatusTeclado, so it must not be read before that first call.
     */
    String applicationName;
    /**
     * Stored theme color as uppercase "#RRGGBB"; mudarTema switches on this exact text, so a value
     * in any other form matches no case.
     */
    String backgroundColor;

    SharedPreferences prefs;
    SharedPreferences.Editor editor;

    TextView choose_string, tema_string, layout_string, theme_ativo, layout_ativo, font_string, SeekBarPitchProgress;
    RelativeLayout settings_kb, install_layout, choose_layout;

    FancyButton escolherTeclado, instalarTeclado, escolherCor, escolherLayout, escolherTamanho;
    SeekBar seekBarPitch;
    SwitchCompat toggle;
    EditText campo_teste;
    RadioGroup radioLayout, radioLayout2;
    /**
     * Set true when a dialog is confirmed with OK, so the next onWindowFocusChanged toggles the
     * soft keyboard once and clears it; Cancel sets it false.
     */
    boolean popupLayoutMenu = false;

/**
 * Size slider scale: progress 0..10 maps to min + progress*step, so 0 gives 0.5, 5 gives 1.0 and
 * 10 gives 1.5; value holds the factor that OK saves.
 */
private final double step = 0.1;
private final double max = 1.5, min = 0.5;
private double value = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // The editor and the reader point at the same private file; every write in this class goes
        // through this one editor and uses commit, which writes before returning.
        editor = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE).edit();
        prefs = getSharedPreferences(MY_PREFS_NAME, MODE_PRIVATE);
        // Blue is the default theme when no color has been saved yet.
        backgroundColor = prefs.getString(MY_PREFS_VAR, "#3F51B5");

        escolherTeclado = (FancyButton) findViewById(R.id.escolherTeclado);
        instalarTeclado = (FancyButton) findViewById(R.id.instalarTeclado);
        escolherCor = (FancyButton) findViewById(R.id.escolherCor);
        escolherLayout = (FancyButton) findViewById(R.id.escolherLayout);
        escolherTamanho = (FancyButton) findViewById(R.id.escolherTamanho);
        choose_string = (TextView) findViewById(R.id.choose_string);
        settings_kb = (RelativeLayout) findViewById(R.id.settings_kb);
        install_layout = (RelativeLayout) findViewById(R.id.install_layout);
        choose_layout = (RelativeLayout) findViewById(R.id.choose_layout);
        campo_teste = (EditText) findViewById(R.id.campoteste);
        tema_string = (TextView) findViewById(R.id.active_theme_string);
        layout_string = (TextView) findViewById(R.id.active_layout_string);
        font_string = (TextView) findViewById(R.id.active_font_string);
        theme_ativo = (TextView) findViewById(R.id.themeAtivo);
        layout_ativo = (TextView) findViewById(R.id.layoutAtivo);
        toggle = (SwitchCompat) findViewById(R.id.sb_custom);


        // Order matters: mudarTema writes into theme_ativo and the buttons, and
        // verificarStatusTeclado changes view visibility, so all the findViewById lookups above
        // must come first.
        mudarTema();
        verificarStatusTeclado();

        // Only the exact value "true" restores the custom font at start; "false" or an absent key
        // leaves the default font and the switch off.
        if (prefs.getString(MY_PREFS_FONT, "none").equals("true")) {
            toggle.setChecked(true);
            alteraFont();
        }
        // Shows the saved layout name, or QWERTY when none was chosen.
        layout_ativo.setText(prefs.getString(MY_PREFS_LAYOUT, "QWERTY"));
    }


    /**
     * Maps the stored color to a theme style, gradient background, theme name and button shade;
     * for example "#3F51B5" selects the blue style and gradient with buttons "#FF303F9F", an ARGB
     * form that Color.parseColor accepts. Grey and black paint a flat color and leave the buttons
     * as they were, and black also leaves theme_ativo's text. A value matching no case changes
     * nothing in the switch, but the system bars below are still set from it.
     */
    public void mudarTema() {
        RelativeLayout mainlayoutactivity = (RelativeLayout) findViewById(R.id.mainlayoutactivity);
        // Update theme
        switch (backgroundColor) {
            case "#F44336":
                setTheme(R.style.RedTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_red);
                theme_ativo.setText(R.string.red);
                mudarTemaBotoes("#D32F2F");
                break;
            case "#3F51B5":
                setTheme(R.style.BlueTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_blue);
                theme_ativo.setText(R.string.blue);
                mudarTemaBotoes("#FF303F9F");
                break;
            case "#0F9D58":
                setTheme(R.style.GreenTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_green);
                theme_ativo.setText(R.string.green);
                mudarTemaBotoes("#0B7441");
                break;
            case "#E78100":
                setTheme(R.style.YellowTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_yellow);
                theme_ativo.setText(R.string.orange);
                mudarTemaBotoes("#AC6000");
                break;
            case "#1A237E":
                setTheme(R.style.DarkBlueTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_darkblue);
                theme_ativo.setText(R.string.darkblue);
                mudarTemaBotoes("#FF303F9F");
                break;
            case "#B71C1C":
                setTheme(R.style.DarkRedTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_darkred);
                theme_ativo.setText(R.string.darkred);
                mudarTemaBotoes("#F44336");
                break;
            case "#0A6B3C":
                setTheme(R.style.DarkGreenTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_darkgreen);
                theme_ativo.setText(R.string.darkgreen);
                mudarTemaBotoes("#0F9D58");
                break;
            case "#AC6000":
                setTheme(R.style.DarkYellowTheme);
                mainlayoutactivity.setBackgroundResource(R.drawable.gradient_darkyellow);
                theme_ativo.setText(R.string.darkorange);
                mudarTemaBotoes("#E78100");
                break;
            case "#BDBDBD":
                setTheme(R.style.GreyTheme);
                mainlayoutactivity.setBackgroundColor(Color.parseColor(backgroundColor));
                theme_ativo.setText("Grey");
                break;
            case "#000000":
                setTheme(R.style.AppTheme);
                mainlayoutactivity.setBackgroundColor(Color.parseColor(backgroundColor));
                break;
        }
        // Update theme bar color
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Status and navigation bar colors can only be set from API 21 (Lollipop) on, so older
            // devices skip this step.
            getWindow().setNavigationBarColor(Color.parseColor(backgroundColor));
            getWindow().setStatusBarColor(Color.parseColor(backgroundColor));
        }
    }

    /**
     * Applies one parsed color to the five main buttons; cor may be "#RRGGBB" or "#AARRGGBB".
     */
    public void mudarTemaBotoes(String cor) {
        // UPDATE BACKGROUND COLOR OF ALL BUTTONS
        escolherTeclado.setBackgroundColor(Color.parseColor(cor));
        instalarTeclado.setBackgroundColor(Color.parseColor(cor));
        escolherCor.setBackgroundColor(Color.parseColor(cor));
        escolherLayout.setBackgroundColor(Color.parseColor(cor));
        escolherTamanho.setBackgroundColor(Color.parseColor(cor));
    }

    /**
     * Handles the custom font switch, which is already flipped when this runs. Turning it on the
     * first time (font key absent, read as "none") asks for confirmation in a dialog; after any
     * earlier choice it applies the font at once. Turning it off restores the default font and
     * saves "false", so later turns on skip the dialog as well.
     */
    public void onToggleClicked(View view) {
        // Is the toggle on?
        boolean on = ((SwitchCompat) view).isChecked();
        String first_time = prefs.getString(MY_PREFS_FONT, "none");

        if (on) {
            if (first_time.equals("none")) {
                LayoutInflater inflater = LayoutInflater.from(this);
                View dialogLayout = inflater.inflate(R.layout.dialog_change_font, null);

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Sphinx_Dialog_Alert);
                builder.setView(dialogLayout);
                builder.setTitle(R.string.changefont);

                // Cancel must put the switch back to off, since the user's tap had already checked
                // it and nothing was saved.
                builder.setNegativeButton(R.string.negativebutton, new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        popupLayoutMenu = false;
                        toggle.setChecked(false);
                        // User cancelled the dialog
                        dialog.dismiss();
                    }
                });
                // OK applies and saves the font, and popupLayoutMenu makes the next focus change
                // on the activity toggle the soft keyboard.
                builder.setPositiveButton(R.string.positivebutton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        popupLayoutMenu = true;
                        alteraFont();
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();

// LOOK UP THE TITLE DIVIDER BY NAME AND MAKE IT TRANSPARENT
                int dividerId = getResources().getIdentifier("titleDivider",
                        "id", "android");

                // getIdentifier gives 0 when the platform has no view with that name, and the
                // lookup can then come back null, which this check skips.
                View dividerr = alertDialog.findViewById(dividerId);
                if (dividerr != null) {
                    dividerr.setBackgroundColor(getResources().getColor(android.R.color.transparent));
                }
            } else {
                alteraFont();
            }
        } else {
            // Switch off: passes null as the font path to FontsOverride and puts the test field
            // back on plain sans serif.
            FontsOverride.setDefaultFont(this, "DEFAULT", null);
            campo_teste.setTypeface(Typeface.SANS_SERIF);
            editor.putString(MY_PREFS_FONT, "false");
            editor.commit();
        }
    }

    /**
     * Sets the asset font on the test field and passes the same path to FontsOverride under the
     * name DEFAULT, then saves "true" so onCreate restores it next time; called from onCreate and
     * from both switch-on paths.
     */
    public void alteraFont() {
        //A FONTE DEVE TER O NOME 'Quivira.otf' E FICAR NUMA PASTA CHAMADA 'fonts' NA PASTA 'assets'
        Typeface type = Typeface.createFromAsset(getAssets(), "fonts/Quivira.otf");

        campo_teste.setTypeface(type);

        //SUBSTITUI A FONTE PADRÃO DO APP PELA PERSONALIZADA
        FontsOverride.setDefaultFont(this, "DEFAULT", "fonts/Quivira.otf");
        editor.putString(MY_PREFS_FONT, "true");
        editor.commit();
    }

    /**
     * Coming back, for instance from the input method settings opened by installK, re-runs the
     * check so the screen follows the new state.
     */
    @Override
    protected void onResume() {
        super.onResume();
        verificarStatusTeclado();
    }

    @Override
    protected void onPause() {
        super.onPause();
        verificarStatusTeclado();
    }

    /**
     * Works out one of three states and shows matching controls. The app counts as chosen when the
     * default input method's app label equals this app's name; otherwise, if this app's method is
     * missing from the enabled list, it shows the install step; else it shows the choose step. For
     * example, enabled but with another keyboard as default gives the choose step, with the choose
     * button shaking for three seconds.
     */
    public void verificarStatusTeclado() {
        InputMethodManager imeManager = (InputMethodManager)
                getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Pega a lista dos IMEs habilitados
        List<InputMethodInfo> imes = imeManager.getEnabledInputMethodList();
        boolean installed = false;
        // Kept when no enabled method's id equals the system default setting, and then passed to
        // traduzPackage like any package name.
        String current_keyboard = "XTK:SPN";

        for (int i = 0; i < imes.size(); i++) {
            // The enabled test compares the input method's id, which does not depend on the
            // platform's toString format.
            if (imes.get(i).getId().equals("zalvoto.gianttextkb/.GiantIME")) {
                installed = true;
            }
            // The default input method setting holds a component id in the same form as getId, so
            // a match names the package of the current keyboard.
            InputMethodInfo imi = imes.get(i);
            if (imi.getId().equals(Settings.Secure.getString(getContentResolver(),
                    Settings.Secure.DEFAULT_INPUT_METHOD))) {
                current_keyboard = imi.getPackageName();
            }
        }

        TextView teclado_ativo = (TextView) findViewById(R.id.tecladoAtivo);
        // traduzPackage also stores the label in applicationName, which the test below depends on,
        // so this call must stay before that test.
        String current_keyboard_friendlyname = traduzPackage(current_keyboard);
        teclado_ativo.setText(current_keyboard_friendlyname);

        boolean estaEscolhido = false;

        // Compares display labels, not package names: the chosen state holds when the default
        // keyboard's label equals app_name.
        if (applicationName.equals(getString(R.string.app_name))) {
            estaEscolhido = true;
        }

        // Each call loads a fresh shake animation and posts its own clear after 3000 ms.
        final Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        Handler handler = new Handler();

        if (estaEscolhido) {
            instalarTeclado.setVisibility(View.GONE);
            install_layout.setVisibility(View.GONE);
            choose_string.setText(R.string.change);
            escolherTeclado.setVisibility(View.GONE);
            choose_layout.setVisibility(View.GONE);
            //settings_kb
            escolherCor.setVisibility(View.VISIBLE);
            escolherLayout.setVisibility(View.VISIBLE);
            escolherTamanho.setVisibility(View.VISIBLE);
            settings_kb.setVisibility(View.VISIBLE);
            tema_string.setVisibility(View.VISIBLE);
            layout_string.setVisibility(View.VISIBLE);
            font_string.setVisibility(View.VISIBLE);
            theme_ativo.setVisibility(View.VISIBLE);
            layout_ativo.setVisibility(View.VISIBLE);
            toggle.setVisibility(View.VISIBLE);
            campo_teste.setVisibility(View.VISIBLE);
            // Runs on every check in the chosen state; disclaimer itself limits the notice to
            // once.
            disclaimer();

        } else if (!installed) {
            // Not enabled at all: only the install step is left, and the settings controls and
            // test field are hidden.
            instalarTeclado.setVisibility(View.VISIBLE);
            install_layout.setVisibility(View.VISIBLE);
            choose_string.setText(R.string.install);

            instalarTeclado.startAnimation(shake);
            handler.postDelayed(new Runnable() {
                public void run() {
                    instalarTeclado.clearAnimation();
                }
            }, 3000);

            escolherTeclado.setVisibility(View.GONE);
            choose_layout.setVisibility(View.GONE);
            escolherCor.setVisibility(View.GONE);
            escolherLayout.setVisibility(View.GONE);
            escolherTamanho.setVisibility(View.GONE);
            settings_kb.setVisibility(View.GONE);
            campo_teste.setVisibility(View.GONE);


        } else {
            // Enabled but not default: the choose button and test field show, and the settings
            // block stays visible with its theme, layout and font rows hidden.
            instalarTeclado.setVisibility(View.GONE);
            install_layout.setVisibility(View.GONE);
            choose_string.setText(R.string.choose);
            escolherTeclado.setVisibility(View.VISIBLE);
            choose_layout.setVisibility(View.VISIBLE);
            escolherTeclado.startAnimation(shake);
            handler.postDelayed(new Runnable() {
                public void run() {
                    escolherTeclado.clearAnimation();
                }
            }, 3000);

            escolherCor.setVisibility(View.GONE);
            escolherLayout.setVisibility(View.GONE);
            escolherTamanho.setVisibility(View.GONE);
            //settings_kb
            settings_kb.setVisibility(View.VISIBLE);
            tema_string.setVisibility(View.GONE);
            layout_string.setVisibility(View.GONE);
            font_string.setVisibility(View.GONE);
            theme_ativo.setVisibility(View.GONE);
            layout_ativo.setVisibility(View.GONE);
            toggle.setVisibility(View.GONE);
            campo_teste.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Turns a package name into the app's display label, or "(unknown)" when the package manager
     * has no such package; the result is both returned and kept in applicationName.
     */
    public String traduzPackage(String current_keyboard) {
        PackageManager pm = getApplicationContext().getPackageManager();
        ApplicationInfo ai;
        try {
            ai = pm.getApplicationInfo(current_keyboard, 0);
        } catch (final PackageManager.NameNotFoundException e) {
            ai = null;
        }
        applicationName = (String) (ai != null ? pm.getApplicationLabel(ai) : "(unknown)");
        return applicationName;
    }

    /**
     * Keeps one selection across the layout dialog's two radio groups: checking QWERTY, AZERTY or
     * QWERTZ clears the second group, and checking COLEMAK or DVORAK clears the first. It uses the
     * groups stored by changeLayoutDialog, so it only applies while that dialog's views are
     * current.
     */
    public void oneRadioButtonClicked(View view) {
        // Is the button now checked?
        boolean checked = ((RadioButton) view).isChecked();

        // Check which radio button was clicked
        switch (view.getId()) {
            case R.id.radio_qwerty:
                if (checked) {
                    radioLayout2.clearCheck();
                    radioLayout.check(view.getId());

                }
                break;
            case R.id.radio_azerty:
                if (checked) {
                    radioLayout2.clearCheck();
                    radioLayout.check(view.getId());
                }
                break;
            case R.id.radio_qwertz:
                if (checked) {
                    radioLayout2.clearCheck();
                    radioLayout.check(view.getId());
                }
                break;
            case R.id.radio_coleman:
                if (checked) {
                    radioLayout.clearCheck();
                    radioLayout2.check(view.getId());
                }
                break;
            case R.id.radio_dovrak:
                if (checked) {
                    radioLayout.clearCheck();
                    radioLayout2.check(view.getId());
                }
                break;
        }
    }

    /**
     * Opens the system input method settings so the user can enable the keyboard; onResume
     * re-checks the state after they return.
     */
    public void installK(View v) {
        startActivityForResult(new Intent(android.provider.Settings.ACTION_INPUT_METHOD_SETTINGS), 0);
    }

    /**
     * Refreshes the state, then opens the system picker for the default input method; any failure
     * to open it shows a toast instead of crashing.
     */
    public void chooseK(View v) {
        verificarStatusTeclado();
        try {
            InputMethodManager imeManager = (InputMethodManager)
                    getApplicationContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imeManager.showInputMethodPicker();
        } catch (Exception e) {
            Toast.makeText(getApplicationContext(), "Error! Cannot open the keyboard menu", Toast.LENGTH_LONG).show();
        }
    }

    // MOSTRA UM AVISO UMA VEZ QUANDO ESTE TECLADO ESTA ESCOLHIDO

    int disclaimer_control = 0;

    /**
     * Shows the reminder while ONETIME is still "true" (an absent key counts as "true"), and at
     * most once per activity instance through disclaimer_control, since verificarStatusTeclado
     * calls it on every resume, pause and focus change. Only OK saves "false", after which it
     * never shows again.
     */
    public void disclaimer() {
        if (prefs.getString(ONETIME, "true").equals("true")) {
            if (disclaimer_control < 1) {
                disclaimer_control = disclaimer_control + 1;

                AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Sphinx_Dialog_Alert);

                builder.setTitle("REMEMBER");
                builder.setMessage(getText(R.string.onetimepop));


                builder.setPositiveButton(R.string.positivebutton, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int id) {
                        editor.putString(ONETIME, "false");
                        editor.commit();
                        dialog.dismiss();
                    }
                });
                AlertDialog alertDialog = builder.create();
                alertDialog.show();
            }
        }
    }

    /**
     * Builds the layout dialog, pre-checks the button for the saved layout and saves the checked
     * one on OK. The radio groups are kept in fields so oneRadioButtonClicked can clear the other
     * group while the dialog is open.
     */
    public void changeLayoutDialog(View v) {

        LayoutInflater inflater = LayoutInflater.from(this);
        View dialogLayout = inflater.inflate(R.layout.dialog_change_layout, null);

        radioLayout = (RadioGroup) dialogLayout.findViewById(R.id.radio_layout);
        radioLayout2 = (RadioGroup) dialogLayout.findViewById(R.id.radio2_layout);

        String current_layout = prefs.getString(MY_PREFS_LAYOUT, "QWERTY");

        // A saved name outside these five leaves every button unchecked.
        switch (current_layout) {
            case "QWERTY":
                RadioButton lyt = (RadioButton) dialogLayout.findViewById(R.id.radio_qwerty);
                lyt.setChecked(true);
                break;
            case "AZERTY":
                lyt = (RadioButton) dialogLayout.findViewById(R.id.radio_azerty);
                lyt.setChecked(true);
                break;
            case "QWERTZ":
                lyt = (RadioButton) dialogLayout.findViewById(R.id.radio_qwertz);
                lyt.setChecked(true);
                break;
            case "COLEMAK":
                lyt = (RadioButton) dialogLayout.findViewById(R.id.radio_coleman);
                lyt.setChecked(true);
                break;
            case "DVORAK":
                lyt = (RadioButton) dialogLayout.findViewById(R.id.radio_dovrak);
                lyt.setChecked(true);
                break;
        }

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Sphinx_Dialog_Alert);
        builder.setView(dialogLayout);
        builder.setTitle(R.string.changelayout);

        builder.setNegativeButton(R.string.negativebutton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                popupLayoutMenu = false;
                // User cancelled the dialog
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.positivebutton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                // User clicked OK button
                popupLayoutMenu = true;
                // -1 means the first group has nothing checked, so the choice must be in the
                // second group; if both are empty, no case matches and nothing is saved.
                int checkedId = radioLayout.getCheckedRadioButtonId();
                if (checkedId == -1) {
                    checkedId = radioLayout2.getCheckedRadioButtonId();
                }

                switch (checkedId) {
                    case R.id.radio_qwerty:
                        layout_ativo.setText("QWERTY");
                        editor.putString(MY_PREFS_LAYOUT, "QWERTY");
                        editor.commit();
                        break;
                    case R.id.radio_azerty:
                        layout_ativo.setText("AZERTY");
                        editor.putString(MY_PREFS_LAYOUT, "AZERTY");
                        editor.commit();
                        break;
                    case R.id.radio_qwertz:
                        layout_ativo.setText("QWERTZ");
                        editor.putString(MY_PREFS_LAYOUT, "QWERTZ");
                        editor.commit();
                        break;
                    case R.id.radio_coleman:
                        layout_ativo.setText("COLEMAK");
                        editor.putString(MY_PREFS_LAYOUT, "COLEMAK");
                        editor.commit();
                        break;
                    case R.id.radio_dovrak:
                        layout_ativo.setText("DVORAK");
                        editor.putString(MY_PREFS_LAYOUT, "DVORAK");
                        editor.commit();
                        break;
                }
                dialog.dismiss();
            }
        });

        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // LOOK UP THE TITLE DIVIDER BY NAME AND MAKE IT TRANSPARENT
        int dividerId = getResources().getIdentifier("titleDivider",
                "id", "android");

        View dividerr = alertDialog.findViewById(dividerId);
        if (dividerr != null) {
            dividerr.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Builds the size dialog: the slider starts at the saved factor, each move updates value and
     * the label, and OK saves value rounded to one decimal. Worked example: saved "1.0" gives
     * offset 0.5 and progress 5; dragging to 8 gives 0.5 + 0.8 = 1.3 and the label "1.3x".
     */
    public void changeSizeDialog(View v) {
        LayoutInflater inflater = LayoutInflater.from(this);

        View dialogLayout = inflater.inflate(R.layout.dialog_change_size, null);

        SeekBarPitchProgress = (TextView) dialogLayout.findViewById(R.id.SeekBarPitchProgress);
        seekBarPitch = (SeekBar) dialogLayout.findViewById(R.id.SeekBarPitch);
        String tamanho = prefs.getString(MY_PREFS_SIZE, "1.0");

        float tamanhoDouble = Float.parseFloat(tamanho);
        // OK without moving the slider saves the stored size again.
        value = Double.parseDouble(tamanho);

        // The first label shows the saved text as is, such as "1.0x", while later labels use #.##
        // and drop trailing zeros, such as "1x".
        SeekBarPitchProgress.setText(tamanho + 'x');

        // Converts the factor to slider steps: 1.3 gives offset 0.8 and 8 steps, and Math.round
        // absorbs float error such as 7.9999 becoming 8.
        double offset = tamanhoDouble - min;
        float steps = (float) (10*offset);
        seekBarPitch.setMax(10);
        seekBarPitch.setProgress(Math.round(steps));

        seekBarPitch.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Repeated fractions of 0.1 drift, as 3 * 0.1 is 0.30000000000000004; the label
                // format and the rounding on save hide this.
                value = min + (progress * step);
                SeekBarPitchProgress.setText(new DecimalFormat("#.##").format(value) + 'x');
            }
        });

        AlertDialog.Builder builder = new AlertDialog.Builder(this, R.style.Theme_Sphinx_Dialog_Alert);
        builder.setView(dialogLayout);
        builder.setTitle(R.string.changesize);
        builder.setNegativeButton(R.string.negativebutton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                popupLayoutMenu = false;
                // USER CANCELED THE DIALOG
                dialog.dismiss();
            }
        });
        builder.setPositiveButton(R.string.positivebutton, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {

                // The factor is rounded to one decimal before saving, so a value like
                // 1.3000000000000003 is stored as "1.3".
                popupLayoutMenu = true;
                // User clicked OK button
                editor.putString(MY_PREFS_SIZE, String.valueOf(Math.round(value * 10) / 10.0));
                editor.commit();
                dialog.dismiss();
            }
        });
        AlertDialog alertDialog = builder.create();
        alertDialog.show();

        // LOOK UP THE TITLE DIVIDER BY NAME AND MAKE IT TRANSPARENT
        int dividerId = getResources().getIdentifier("titleDivider",
                "id", "android");

        View dividerr = alertDialog.findViewById(dividerId);
        if (dividerr != null) {
            dividerr.setBackgroundColor(getResources().getColor(android.R.color.transparent));
        }
    }

    /**
     * Runs the status check on every focus change, which also catches the return from the system
     * picker. After an OK in a dialog, it toggles the soft keyboard for the focused window, only
     * when a focused view with a window token exists, and clears the flag so this happens once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        verificarStatusTeclado();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);

        if (popupLayoutMenu) {
            if (getCurrentFocus() != null && getCurrentFocus().getWindowToken() != null) {
                imm.toggleSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.SHOW_IMPLICIT, 0);
            }
            popupLayoutMenu = false;
        }
        super.onWindowFocusChanged(hasFocus);
    }

    /**
     * Offers eight theme colors in four columns. On a choice, the picked int becomes uppercase
     * "#RRGGBB" by masking off alpha, so 0xFF3F51B5 becomes "#3F51B5" and matches mudarTema's
     * cases even though this list writes some colors in lowercase; the theme is applied, then
     * saved.
     */
    public void changeColorDialog(View v) {
        ColorPicker colorPicker = new ColorPicker(this);
        int[] colorsHexList = {Color.parseColor("#3f51b5"), Color.parseColor("#F44336"), Color.parseColor("#0f9d58"), Color.parseColor("#E78100"),
                Color.parseColor("#1A237E"), Color.parseColor("#B71C1C"), Color.parseColor("#0A6B3C"), Color.parseColor("#AC6000")};
        String title = getString(R.string.changecolor);

        colorPicker.setColors(colorsHexList);
        colorPicker.setColumns(4);
        colorPicker.setTitle(title);
        colorPicker.show();

        colorPicker.setOnChooseColorListener(new ColorPicker.OnChooseColorListener() {
            @Override
            public void onChooseColor(int position, int color) {
                // A negative position is treated as no choice, and nothing changes.
                if (position >= 0) {
                    backgroundColor = String.format("#%06X", 0xFFFFFF & color);
                    mudarTema();

                    editor.putString(MY_PREFS_VAR, backgroundColor);
                    editor.commit(); //STRING SALVANDO EM UM ARQUIVO NO CELULAR PARA SABER QUAL TEMA ESTA ESCOLHIDO
                }
            }

            @Override
            public void onCancel() {
            }
        });
    }
}
