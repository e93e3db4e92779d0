package applet;

import org.junit.Test;

import java.nio.file.Files;
import java.nio.file.Paths;

import webbank.WebBank;

/**
 * The applet's start: plays the web page that holds CSApplet, with the web bank stand-in (EJBCA, salary
 * upload) on 127.0.0.1. The lines of the file named by -Dcalls (see Page) set the page's parameters,
 * init() the applet and call its js* methods, printing each answer and each call the applet makes
 * to the page's functions. Needs a display (xvfb-run) for the applet's file choosers.
 */
public class RunApplet {

    @Test
    public void run() throws Exception {
        String calls = System.getProperty("calls");
        if (calls == null) return;
        WebBank web = WebBank.start();
        try {
            new Page(web.url).play(Files.readAllLines(Paths.get(calls)));
        } finally {
            web.stop();
        }
    }
}
