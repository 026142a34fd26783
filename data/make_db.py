#!/usr/bin/env python3
"""Builds src/main/assets/hindi_shabd.db from words.txt: run from the project's root.

Each chapter is stored as Base64 of AES-128-CBC (PKCS#7 padding, by openssl) over its JSON, with the
project's own key and IV, which the database holds too; SqlLiteDbHelper reads them back."""
import json, os, sqlite3, subprocess

KEY, IV = "Shabd2026KeyHind", "VectorForShabd16"
WORDS_PER_CHAPTER = {"Paryayvachi": 30, "Vilom": 30, "Anekaarthi": 50}
OUT = "src/main/assets/hindi_shabd.db"

def encrypt(text):
    return subprocess.run(["openssl", "enc", "-aes-128-cbc", "-base64", "-A", "-K", KEY.encode().hex(),
                           "-iv", IV.encode().hex()], input=text.encode(), capture_output=True, check=True).stdout.decode()

if os.path.exists(OUT):
    os.remove(OUT)
db = sqlite3.connect(OUT)
db.execute("CREATE TABLE cipher_info (aes_key TEXT, aes_iv TEXT)")
db.execute("INSERT INTO cipher_info VALUES (?, ?)", (KEY, IV))
db.execute("CREATE TABLE chapter (kind TEXT, first_word INTEGER, end_word INTEGER, data TEXT)")
kind, number = None, 0
for line in open(os.path.join(os.path.dirname(__file__), "words.txt"), encoding="utf-8"):
    line = line.strip()
    if not line or line.startswith("#"):
        continue
    if line.startswith("["):
        kind, number = line[1:-1], 0
        continue
    words = [dict(zip(("question", "answer"), w.split(" = ")), answerVisible=False) for w in line.split(" | ")]
    size = WORDS_PER_CHAPTER[kind]
    db.execute("INSERT INTO chapter VALUES (?, ?, ?, ?)",
               (kind, number * size, (number + 1) * size, encrypt(json.dumps(words, ensure_ascii=False))))
    number += 1
db.commit()
db.execute("VACUUM")
db.close()
