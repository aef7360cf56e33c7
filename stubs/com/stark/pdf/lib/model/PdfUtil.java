/*
 * Stand-in for the stark PDF module's PdfUtil (the maker's framework is not served): pictures to one
 * PDF, a page per picture, and a PDF to one PNG picture per page. Android's PdfDocument and
 * PdfRenderer do not run under Robolectric, the host here, so the work is handed on to Apache
 * PDFBox. The files go to the app's cache folder; the listener hears on the main thread.
 */
package com.stark.pdf.lib.model;

import com.blankj.utilcode.util.PathUtils;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.PDPageContentStream;
import org.apache.pdfbox.pdmodel.common.PDRectangle;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.rendering.PDFRenderer;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;

import io.reactivex.rxjava3.core.ObservableEmitter;
import stark.common.basic.utils.RxUtil;

public class PdfUtil {

    private PdfUtil() {
    }

    private static File workDir(String name) {
        File dir = new File(PathUtils.getInternalAppCachePath(), name);
        dir.mkdirs();
        return dir;
    }

    public static void img2Pdf(List<String> imagePaths, String name, IPdfCreateListener listener) {
        listener.onStart();
        RxUtil.create(new RxUtil.Callback<String>() {
            @Override
            public void doBackground(ObservableEmitter<String> emitter) {
                File pdf = new File(workDir("pdf"), name + ".pdf");
                try (PDDocument document = new PDDocument()) {
                    for (String path : imagePaths) {
                        PDImageXObject image = PDImageXObject.createFromFileByContent(new File(path), document);
                        PDPage page = new PDPage(new PDRectangle(image.getWidth(), image.getHeight()));
                        document.addPage(page);
                        try (PDPageContentStream content = new PDPageContentStream(document, page)) {
                            content.drawImage(image, 0, 0);
                        }
                    }
                    document.save(pdf);
                    emitter.onNext(pdf.getPath());
                } catch (IOException | RuntimeException e) {
                    emitter.onNext("");
                }
            }

            @Override
            public void accept(String path) {
                listener.onEnd(!path.isEmpty(), path);
            }
        });
    }

    public static void pdf2Img(String pdfPath, IPdf2ImgListener listener) {
        listener.onStart();
        RxUtil.create(new RxUtil.Callback<List<String>>() {
            @Override
            public void doBackground(ObservableEmitter<List<String>> emitter) {
                List<String> images = new ArrayList<>();
                File dir = workDir("pdf2img");
                String base = new File(pdfPath).getName().replaceFirst("\\.pdf$", "");
                try (PDDocument document = Loader.loadPDF(new File(pdfPath))) {
                    PDFRenderer renderer = new PDFRenderer(document);
                    for (int i = 0; i < document.getNumberOfPages(); i++) {
                        File png = new File(dir, base + "_" + (i + 1) + ".png");
                        ImageIO.write(renderer.renderImage(i), "png", png);
                        images.add(png.getPath());
                    }
                } catch (IOException | RuntimeException e) {
                    images.clear();
                }
                emitter.onNext(images);
            }

            @Override
            public void accept(List<String> images) {
                listener.onEnd(images.size(), images);
            }
        });
    }
}
