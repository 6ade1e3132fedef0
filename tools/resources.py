#!/usr/bin/env python3
"""Build step run by the pom (generate-sources): unpacks the AARs that Maven copied, puts their classes
on the class path, compiles the app's and the libraries' resources with Debian's aapt, writes the app's R,
each library's R (from its R.txt, with the ids aapt gave) and the config Robolectric reads.

usage: resources.py BUILD_DIR FRAMEWORK_RES_APK ANDROID_ALL_JAR
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile
import xml.etree.ElementTree as ET

BUILD, FRAMEWORK, ANDROID_ALL = sys.argv[1:4]
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'


def unpack_aars():
    """Unzips each AAR; its classes.jar and libs/*.jar go to classes (test-classes for test scope)."""
    libs = []
    for scope in ('compile', 'test'):
        out = os.path.join(BUILD, 'classes' if scope == 'compile' else 'test-classes')
        os.makedirs(out, exist_ok=True)
        for aar in sorted(glob.glob(os.path.join(BUILD, 'aar', scope, '*.aar'))):
            name = os.path.basename(aar)[:-4]
            dest = os.path.join(BUILD, 'aar-unpacked', name)
            shutil.rmtree(dest, ignore_errors=True)
            with zipfile.ZipFile(aar) as z:
                z.extractall(dest)
            for jar in [os.path.join(dest, 'classes.jar')] + glob.glob(os.path.join(dest, 'libs', '*.jar')):
                if os.path.exists(jar):
                    with zipfile.ZipFile(jar) as z:
                        for entry in z.namelist():
                            if entry.endswith('.kotlin_module') or entry.endswith('.class') and not entry.startswith('META-INF/'):
                                z.extract(entry, out)
            package = ET.parse(os.path.join(dest, 'AndroidManifest.xml')).getroot().get('package')
            libs.append((name, dest, package))
    return libs


def read_macros(res_dirs):
    macros = {}
    for res in res_dirs:
        for values in glob.glob(os.path.join(res, 'values*', '*.xml')):
            for m in ET.parse(values).getroot().findall('macro'):
                macros[m.get('name')] = (m.text or '').strip()
    return macros


def rewrite_library_res(name, src, dest, seen_attrs, macros):
    """Copies a library's res, rewritten into what aapt 1 reads (meaning kept)."""
    for folder in sorted(os.listdir(src)):
        m = re.search(r'-v(\d+)', folder)
        if m and int(m.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dest, folder), exist_ok=True)
        for file in os.listdir(os.path.join(src, folder)):
            path = os.path.join(src, folder, file)
            target = os.path.join(dest, folder, file)
            if not file.endswith('.xml'):
                shutil.copyfile(path, target)
                continue
            text = open(path, encoding='utf-8').read()
            text = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda mm: macros.get(mm.group(1), mm.group(0)), text)
            if folder.startswith('values'):
                text = rewrite_values(text, seen_attrs, name)
            open(target, 'w', encoding='utf-8').write(text)


def rewrite_values(text, seen_attrs, lib):
    root = ET.fromstring(text)
    for parent in [root] + root.findall('declare-styleable'):
        for child in list(parent):
            tag, attr_name = child.tag, child.get('name')
            if tag == 'macro':
                parent.remove(child)
            elif tag == 'id':
                child.tag = 'item'
                child.set('type', 'id')
            elif tag == 'dimen' and (child.text or '').strip().endswith('%'):
                child.tag = 'item'
                child.set('type', 'dimen')
                child.set('format', 'fraction')
            elif tag == 'attr' and attr_name.startswith('android:'):
                if attr_name == 'android:lStar':
                    parent.remove(child)
                elif 'format' in child.attrib:
                    del child.attrib['format']
            elif tag == 'attr':
                fmt = child.get('format')
                if attr_name in seen_attrs and fmt and seen_attrs[attr_name] and fmt != seen_attrs[attr_name]:
                    del child.attrib['format']
                    for sub in list(child):
                        child.remove(sub)
                elif fmt or len(child):
                    seen_attrs.setdefault(attr_name, fmt or 'enum')
    return '<?xml version="1.0" encoding="utf-8"?>\n' + ET.tostring(root, encoding='unicode')


def read_r_txt(path):
    entries = []
    if os.path.exists(path):
        for line in open(path):
            parts = line.split(None, 3)
            if len(parts) == 4:
                entries.append(parts)
    return entries


def framework_attrs():
    """android.R$attr's names and ids, read from android-all's class file."""
    with zipfile.ZipFile(ANDROID_ALL) as z:
        data = z.read('android/R$attr.class')
    pos, count = 10, struct.unpack('>H', data[8:10])[0]
    pool = [None] * count
    i = 1
    while i < count:
        tag = data[pos]
        if tag == 1:
            length = struct.unpack('>H', data[pos + 1:pos + 3])[0]
            pool[i] = data[pos + 3:pos + 3 + length].decode('utf-8', 'replace')
            pos += 3 + length
        elif tag in (3, 4):
            pool[i] = struct.unpack('>i', data[pos + 1:pos + 5])[0]
            pos += 5
        elif tag in (5, 6):
            pos += 9
            i += 1
        elif tag in (7, 8, 16, 19, 20):
            pos += 3
        elif tag == 15:
            pos += 4
        else:
            pos += 5
        i += 1
    pos += 6
    pos += 2 + 2 * struct.unpack('>H', data[pos:pos + 2])[0]
    fields = struct.unpack('>H', data[pos:pos + 2])[0]
    pos += 2
    ids = {}
    for _ in range(fields):
        name = pool[struct.unpack('>H', data[pos + 2:pos + 4])[0]]
        attrs = struct.unpack('>H', data[pos + 6:pos + 8])[0]
        pos += 8
        for _ in range(attrs):
            attr_name = pool[struct.unpack('>H', data[pos:pos + 2])[0]]
            length = struct.unpack('>I', data[pos + 2:pos + 6])[0]
            if attr_name == 'ConstantValue':
                ids[name] = pool[struct.unpack('>H', data[pos + 6:pos + 8])[0]]
            pos += 6 + length
    return ids


def library_r(package, entries, app_ids, android_ids):
    """One library's R: its own R.txt entries with aapt's ids; styleables rebuilt from the same entries."""
    arrays = [e[2] for e in entries if e[1] == 'styleable' and e[0] == 'int[]']
    members = {s: [] for s in arrays}
    classes = {}
    for kind, rtype, name, _ in entries:
        if rtype != 'styleable':
            if (rtype, name) in app_ids:
                classes.setdefault(rtype, []).append('public static int %s = %s;' % (name, app_ids[(rtype, name)]))
            continue
        if kind == 'int[]':
            continue
        owner = max((s for s in arrays if name.startswith(s + '_')), key=len, default=None)
        if owner:
            attr = name[len(owner) + 1:]
            if attr.startswith('android_'):
                attr_id = android_ids.get(attr[len('android_'):], 0)
            else:
                attr_id = int(app_ids.get(('attr', attr), '0'), 16)
            members[owner].append((attr_id, name))
    lines = []
    for styleable in arrays:
        ordered = sorted(members[styleable])
        lines.append('public static final int[] %s = { %s };' % (
            styleable, ', '.join('0x%08x' % (i & 0xffffffff) for i, _ in ordered)))
        for index, (_, name) in enumerate(ordered):
            lines.append('public static int %s = %d;' % (name, index))
    if lines:
        classes['styleable'] = lines
    body = ''.join('  public static final class %s {\n%s  }\n' % (
        rtype, ''.join('    %s\n' % line for line in lines)) for rtype, lines in sorted(classes.items()))
    return 'package %s;\n\npublic final class R {\n%s}\n' % (package, body)


def main():
    libs = unpack_aars()
    lib_res = [(n, os.path.join(d, 'res'), p) for n, d, p in libs if os.path.isdir(os.path.join(d, 'res'))]
    macros = read_macros([r for _, r, _ in lib_res])
    seen_attrs = {}
    for values in glob.glob(os.path.join(ROOT, 'src/main/res/values*/*.xml')):
        for a in ET.parse(values).getroot().iter('attr'):
            if a.get('format'):
                seen_attrs.setdefault(a.get('name'), a.get('format'))
    res_args = ['-S', os.path.join(ROOT, 'src/main/res')]
    rewritten = os.path.join(BUILD, 'aar-res')
    shutil.rmtree(rewritten, ignore_errors=True)
    for name, res, _ in lib_res:
        dest = os.path.join(rewritten, name)
        rewrite_library_res(name, res, dest, seen_attrs, macros)
        # Each id of the library's R.txt is declared, so its R keeps every field its code reads.
        ids = [e[2] for e in read_r_txt(os.path.join(os.path.dirname(res), 'R.txt')) if e[1] == 'id']
        os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
        with open(os.path.join(dest, 'values', 'r_txt_ids.xml'), 'w') as f:
            f.write('<resources>\n%s</resources>\n' % ''.join('  <item type="id" name="%s"/>\n' % i for i in ids))
        res_args += ['-S', dest]
    gen = os.path.join(BUILD, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(BUILD, 'resources.apk')
    subprocess.run(['aapt', 'package', '-f', '--auto-add-overlay', '-M', os.path.join(ROOT, 'src/main/AndroidManifest.xml'),
                    '-I', FRAMEWORK, '-F', apk, '-J', gen, '--output-text-symbols', BUILD] + res_args, check=True)
    app_ids = {(e[1], e[2]): e[3].strip() for e in read_r_txt(os.path.join(BUILD, 'R.txt')) if e[0] == 'int'}
    android_ids = framework_attrs()
    packages = {}
    for name, dest, package in libs:
        if package != 'com.bralario.app':
            packages.setdefault(package, []).extend(read_r_txt(os.path.join(dest, 'R.txt')))
    for package, entries in packages.items():
        entries = list({(e[1], e[2]): e for e in entries}.values())
        if entries:
            folder = os.path.join(gen, *package.split('.'))
            os.makedirs(folder, exist_ok=True)
            with open(os.path.join(folder, 'R.java'), 'w') as f:
                f.write(library_r(package, entries, app_ids, android_ids))
    config = os.path.join(BUILD, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write('android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=com.bralario.app\n' % (
            apk, os.path.join(ROOT, 'src/main/AndroidManifest.xml')))


if __name__ == '__main__':
    main()
