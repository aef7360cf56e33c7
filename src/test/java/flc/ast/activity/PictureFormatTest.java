/*
 * Robolectric tests of PictureFormatActivity's two conversions, using FakeMediaStore entries for
 * generated PNG and PDF files. The first test selects two images, is refused when no name is
 * given, then names the output album. It checks with PDFBox that the PDF in /myRecentFile has two
 * pages, the first sized like the first image. The second test builds a two-page PDF with PDFBox
 * and switches to the PDF list with ivPdfToPic. It converts the PDF and checks that page one
 * became a red PNG in the public Pictures folder. Both tests read the latest ConvertSucDialog's
 * text.
 */
package flc.ast.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;

import com.blankj.utilcode.util.PathUtils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.awt.Color;
import java.io.File;

import flc.ast.FakeMediaStore;
import flc.ast.R;
import flc.ast.TestEnv;
import flc.ast.Toasts;
import flc.ast.databinding.ActivityPictureFormatBinding;
import flc.ast.dialog.ConvertSucDialog;
import flc.ast.dialog.CreateDialog;

/** Pictures to a PDF and a PDF to pictures, from the device's media store. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PictureFormatTest {

    /**
     * Source files go in the app's external files dir under "shots"; FakeMediaStore.add is what
     * lists them for the screen.
     */
    private final File pictures = RuntimeEnvironment.getApplication().getExternalFilesDir("shots");

    @Before
    public void setUp() {
        TestEnv.setUp();
        // The store is installed before each test, and entries are added before the activity is
        // built, so the lists show them once loading finishes.
        FakeMediaStore.install();
    }

    @Test
    public void twoPicturesMakeATwoPagePdf() throws Exception {
        // The two images differ in size, 40×30 and 20×50, so the page-size check can tell which
        // picture became page one.
        FakeMediaStore.add("images", TestEnv.png(new File(pictures, "red.png"), 40, 30, Color.RED), "image/png", 0);
        FakeMediaStore.add("images", TestEnv.png(new File(pictures, "blue.png"), 20, 50, Color.BLUE), "image/png", 0);
        PictureFormatActivity screen = Robolectric.buildActivity(PictureFormatActivity.class).setup().get();
        ActivityPictureFormatBinding binding = screen.mDataBinding;
        // Lets posted loading finish before the item count is read.
        TestEnv.idle(0);
        assertEquals(2, binding.rvFormatList.getAdapter().getItemCount());
        TestEnv.clickItem(binding.rvFormatList, 0);
        TestEnv.clickItem(binding.rvFormatList, 1);

        binding.ivFormatStart.performClick();
        CreateDialog nameDialog = (CreateDialog) ShadowDialog.getLatestDialog();
        nameDialog.mDataBinding.secondImage.performClick();
        // An empty name is refused with the input hint toast, and the dialog has to be opened
        // again.
        assertEquals(screen.getString(R.string.input_tip), Toasts.latest());

        binding.ivFormatStart.performClick();
        nameDialog = (CreateDialog) ShadowDialog.getLatestDialog();
        nameDialog.mDataBinding.editText.setText("album");
        nameDialog.mDataBinding.secondImage.performClick();
        TestEnv.idle(0);

        File pdf = new File(PathUtils.getInternalAppFilesPath() + "/myRecentFile/album.pdf");
        try (PDDocument document = Loader.loadPDF(pdf)) {
            assertEquals(2, document.getNumberOfPages());
            // The 40-pixel-wide red picture gives a first page 40 units wide, within 0.01. This
            // ties page one to the first selected row.
            assertEquals(40, document.getPage(0).getMediaBox().getWidth(), 0.01);
        }
        assertEquals("The PDF is saved to recent files", successText());
    }

    @Test
    public void aTwoPagePdfMakesPictures() throws Exception {
        File red = TestEnv.png(new File(pictures, "red.png"), 40, 30, Color.RED);
        File blue = TestEnv.png(new File(pictures, "blue.png"), 20, 50, Color.BLUE);
        File pdf = new File(pictures, "two.pdf");
        // Each page's rectangle equals its image's pixel size, and the image is drawn at the
        // origin, so every page is filled by one colour.
        try (PDDocument document = new PDDocument()) {
            for (File png : new File[]{red, blue}) {
                org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject image =
                        org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject.createFromFileByContent(png, document);
                org.apache.pdfbox.pdmodel.PDPage page = new org.apache.pdfbox.pdmodel.PDPage(
                        new org.apache.pdfbox.pdmodel.common.PDRectangle(image.getWidth(), image.getHeight()));
                document.addPage(page);
                try (org.apache.pdfbox.pdmodel.PDPageContentStream content = new org.apache.pdfbox.pdmodel.PDPageContentStream(document, page)) {
                    content.drawImage(image, 0, 0);
                }
            }
            document.save(pdf);
        }
        // Added under the "file" kind with the PDF mime type, it is the one row on the PDF list.
        FakeMediaStore.add("file", pdf, "application/pdf", 0);
        PictureFormatActivity screen = Robolectric.buildActivity(PictureFormatActivity.class).setup().get();
        ActivityPictureFormatBinding binding = screen.mDataBinding;
        binding.ivPdfToPic.performClick();
        TestEnv.idle(0);
        assertEquals(1, binding.rvFormatList.getAdapter().getItemCount());
        TestEnv.clickItem(binding.rvFormatList, 0);
        binding.ivFormatStart.performClick();
        TestEnv.idle(0);

        // The output is named from the PDF's base name plus the page number: page one of two.pdf
        // becomes two_1.png.
        File picture = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), "two_1.png");
        assertTrue(picture.exists());
        // Pixel (5,5) lies inside the 40×30 red page, so it must be exactly red.
        assertEquals(Color.RED.getRGB(), javax.imageio.ImageIO.read(picture).getRGB(5, 5));
        File[] recent = new File(PathUtils.getInternalAppFilesPath() + "/myRecentFile").listFiles();
        // The conversion leaves a single entry in /myRecentFile, not one per page.
        assertEquals(1, recent.length);
        assertEquals("The pictures are saved to the album", successText());
    }

    /** The text of the success dialog showing. */
    private static String successText() {
        // Casts the latest dialog to ConvertSucDialog, so it must be called right after a
        // conversion finished; firstText holds the message.
        return ((ConvertSucDialog) ShadowDialog.getLatestDialog()).mDataBinding.firstText.getText().toString();
    }
}
